/*
 * Opens the private push_pref preference file and, beside it, an AppSettingManager for the
 * separate setting_pref file, built from the application context of the given context.
 */
package com.calvotro.freaksstoreapp;

import android.content.Context;
import android.content.SharedPreferences;

public final class PushMessageManager {
    public final SharedPreferences mPref;
    public final AppSettingManager mSetting;

    public PushMessageManager(final Context context) {
        mPref = context.getSharedPreferences("push_pref", Context.MODE_PRIVATE);
        mSetting = new AppSettingManager(context.getApplicationContext());
    }
}
