/*
 * Runs the activity's location messaging setup when the location permission request returns,
 * whether or not permission was granted.
 */
package com.calvotro.freaksstoreapp.ui.main

import androidx.activity.result.ActivityResultCallback

class MainActivityLocationPermissionCallback(private val activity: MainActivity): ActivityResultCallback<Boolean> {
    override fun onActivityResult(it: Boolean) {
        this.activity.enableLocationMesageing()
    }
}
