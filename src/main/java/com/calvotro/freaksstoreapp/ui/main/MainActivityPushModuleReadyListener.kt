/*
 * Enables geofence messaging once the marketing cloud push module is ready, after checking
 * location permissions.
 */
package com.calvotro.freaksstoreapp.ui.main

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class MainActivityPushModuleReadyListener(private val activity: MainActivity): PushModuleReadyListener {
    override fun ready(pmi: PushModuleInterface) {
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        // Runs after the permission checks, whatever they return.
        pmi.regionMessageManager.enableGeofenceMessaging()
    }
}
