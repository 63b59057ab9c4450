// Stand-in for the KARTE SDK's (io.karte.android:core) Logger: writes to android.util.Log.
package io.karte.android.core.logger;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void w(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
