// Stand-in for the LINE SDK's (com.linecorp.linesdk.auth) LineLoginResult: the outcome of a sign-in,
// handed back from the sign-in activity as a Parcelable Intent extra.
package com.linecorp.linesdk.auth;

import android.os.Parcel;
import android.os.Parcelable;
import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;

public class LineLoginResult implements Parcelable {
    private final LineApiResponseCode responseCode;
    private final LineCredential lineCredential;
    private final LineApiError errorData;

    private LineLoginResult(LineApiResponseCode responseCode, LineCredential lineCredential, LineApiError errorData) {
        this.responseCode = responseCode;
        this.lineCredential = lineCredential;
        this.errorData = errorData;
    }

    public static LineLoginResult success(LineCredential credential) {
        return new LineLoginResult(LineApiResponseCode.SUCCESS, credential, null);
    }

    public static LineLoginResult error(LineApiResponseCode responseCode, LineApiError errorData) {
        return new LineLoginResult(responseCode, null, errorData);
    }

    /** Null unless the sign-in succeeded. */
    public LineCredential getLineCredential() {
        return lineCredential;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the response code, the access token's string, expiry and issue time, and the error
        // message are parceled. The SDK's LineLoginResult also carries a profile, an ID token and
        // the granted scopes, which this stub has no fields for.
        dest.writeString(responseCode.name());
        dest.writeInt(lineCredential != null ? 1 : 0);
        if (lineCredential != null) {
            LineAccessToken token = lineCredential.getAccessToken();
            dest.writeString(token.getTokenString());
            dest.writeLong(token.getExpiresInMillis());
            dest.writeLong(token.getIssuedClientTimeMillis());
        }
        dest.writeString(errorData != null ? errorData.getMessage() : null);
    }

    public static final Creator<LineLoginResult> CREATOR = new Creator<LineLoginResult>() {
        @Override
        public LineLoginResult createFromParcel(Parcel in) {
            LineApiResponseCode code = LineApiResponseCode.valueOf(in.readString());
            LineCredential credential = null;
            if (in.readInt() == 1) {
                credential = new LineCredential(new LineAccessToken(in.readString(), in.readLong(), in.readLong()));
            }
            String error = in.readString();
            return new LineLoginResult(code, credential, error != null ? new LineApiError(error) : null);
        }

        @Override
        public LineLoginResult[] newArray(int size) {
            return new LineLoginResult[size];
        }
    };
}
