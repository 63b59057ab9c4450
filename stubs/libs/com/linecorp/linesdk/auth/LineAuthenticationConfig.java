// Stand-in for the LINE SDK's (com.linecorp.linesdk.auth) LineAuthenticationConfig: the channel a
// sign-in is for.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class LineAuthenticationConfig implements Parcelable {
    private final String channelId;

    private LineAuthenticationConfig(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the channel id is parceled; the LINE SDK's config also carries endpoint URLs and
        // flags.
        dest.writeString(channelId);
    }

    public static final Creator<LineAuthenticationConfig> CREATOR = new Creator<LineAuthenticationConfig>() {
        @Override
        public LineAuthenticationConfig createFromParcel(Parcel in) {
            return new LineAuthenticationConfig(in.readString());
        }

        @Override
        public LineAuthenticationConfig[] newArray(int size) {
            return new LineAuthenticationConfig[size];
        }
    };

    public static final class Builder {
        private final String channelId;

        public Builder(Context context, String channelId) {
            if (channelId == null || channelId.isEmpty()) throw new IllegalArgumentException("channelId is empty");
            this.channelId = channelId;
        }

        public LineAuthenticationConfig build() {
            return new LineAuthenticationConfig(channelId);
        }
    }
}
