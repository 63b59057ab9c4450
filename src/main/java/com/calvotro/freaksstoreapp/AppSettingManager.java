/*
 * Opens the private setting_pref preference file once, and callers read and write settings
 * directly through the public mPref field.
 */
package com.calvotro.freaksstoreapp;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppSettingManager {
    public final SharedPreferences mPref;

    public AppSettingManager(final Context context) {
        mPref = context.getSharedPreferences("setting_pref", Context.MODE_PRIVATE);
    }
}
