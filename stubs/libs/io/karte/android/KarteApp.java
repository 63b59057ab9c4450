// Stand-in for the KARTE SDK's (io.karte.android:core) KarteApp: the in-process SDK instance. The
// app never calls setup, so the app key stays empty; the visitor id is made once per process.
package io.karte.android;

import java.util.UUID;
import org.json.JSONObject;

public final class KarteApp {
    public static final KarteApp self = new KarteApp();

    private final Config config = new Config();
    private final String visitorId = UUID.randomUUID().toString();
    private AppInfo appInfo;
    private boolean optOut;

    private KarteApp() {
    }

    public Config getConfig() {
        return config;
    }

    /** Null until the SDK is set up. */
    public AppInfo getAppInfo() {
        return appInfo;
    }

    public static boolean isOptOut() {
        return self.optOut;
    }

    public static String getVisitorId() {
        return self.visitorId;
    }

    public static final class Config {
        private String appKey = "";

        public String getAppKey() {
            return appKey;
        }
    }

    public static final class AppInfo {
        private final JSONObject json = new JSONObject();

        public JSONObject getJson() {
            return json;
        }
    }
}
