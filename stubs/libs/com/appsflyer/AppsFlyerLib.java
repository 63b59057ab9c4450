// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk): keeps the uninstall-tracking
// token it is given; nothing is sent.
package com.appsflyer;

import android.content.Context;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private volatile String uninstallToken;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void updateServerUninstallToken(Context context, String token) {
        uninstallToken = token;
    }

    public String getUninstallToken() {
        return uninstallToken;
    }
}
