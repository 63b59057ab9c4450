package io.karte.android.core.usersync;

import android.webkit.ValueCallback;

/**
 * Takes the raw ValueCallback type, so any object may arrive; only a String or null gets past the
 * cast.
 */
public final class UserSyncValueCallback implements ValueCallback {

    @Override
    public void onReceiveValue(Object s) {
        // The result of the evaluated script is not used.
        String value = (String) s;
    }
}
