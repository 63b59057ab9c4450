// Stand-in for the KARTE SDK's (io.karte.android:inappmessaging) InAppMessagingDelegate: callbacks
// about in-app message windows (none are shown by this stand-in).
package io.karte.android.inappmessaging;

import android.net.Uri;

public abstract class InAppMessagingDelegate {
    public void onWindowPresented() {
    }

    public void shouldOpenURL(Uri url) {
    }
}
