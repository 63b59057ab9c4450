/*
 * Handles in-app messaging callbacks with empty bodies, so nothing runs here on window
 * presentation or URL requests.
 */
package com.calvotro.freaksstoreapp.util

import android.net.Uri
import io.karte.android.inappmessaging.InAppMessagingDelegate

class FireaksAppInAppMessagingDelegate : InAppMessagingDelegate() {

    override fun onWindowPresented() {}

    override fun shouldOpenURL(url: Uri) {}
}
