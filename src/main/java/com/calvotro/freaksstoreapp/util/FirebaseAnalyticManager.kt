/*
 * Logs screen views to Firebase Analytics as a "view_event" carrying the screen name under
 * viewControllerName.
 */
package com.calvotro.freaksstoreapp.util

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseAnalyticManager {
    @JvmField
    val TAG: String = this::class.java.simpleName
    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    @JvmStatic
    fun sendViewEvent(eventName: String) {
        // firebaseAnalytics must be assigned elsewhere first; while it is null, events only reach
        // the debug log.
        firebaseAnalytics?.also { analytics ->
            // view_eventの記録
            analytics.logEvent("view_event", Bundle().apply {
                putString("viewControllerName", eventName)
            })
        }
        Log.d(TAG, "event_view : $eventName")
    }
}
