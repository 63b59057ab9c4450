// Stand-in for the LINE SDK's (com.linecorp.linesdk.auth) LineAuthenticationParams: the scopes a
// sign-in asks for.
package com.linecorp.linesdk.auth;

import android.os.Parcel;
import android.os.Parcelable;
import com.linecorp.linesdk.Scope;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineAuthenticationParams implements Parcelable {
    private final List<Scope> scopes;

    private LineAuthenticationParams(List<Scope> scopes) {
        this.scopes = Collections.unmodifiableList(new ArrayList<>(scopes));
    }

    public List<Scope> getScopes() {
        return scopes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        List<String> codes = new ArrayList<>();
        for (Scope scope : scopes) codes.add(scope.getCode());
        dest.writeStringList(codes);
    }

    public static final Creator<LineAuthenticationParams> CREATOR = new Creator<LineAuthenticationParams>() {
        @Override
        public LineAuthenticationParams createFromParcel(Parcel in) {
            List<Scope> scopes = new ArrayList<>();
            for (String code : in.createStringArrayList()) scopes.add(new Scope(code));
            return new LineAuthenticationParams(scopes);
        }

        @Override
        public LineAuthenticationParams[] newArray(int size) {
            return new LineAuthenticationParams[size];
        }
    };

    /**
     * Only scopes can be set; the LINE SDK's builder also takes a nonce, bot prompt and UI locale.
     */
    public static final class Builder {
        private List<Scope> scopes = new ArrayList<>();

        public Builder scopes(List<Scope> scopes) {
            this.scopes = scopes;
            return this;
        }

        public LineAuthenticationParams build() {
            return new LineAuthenticationParams(scopes);
        }
    }
}
