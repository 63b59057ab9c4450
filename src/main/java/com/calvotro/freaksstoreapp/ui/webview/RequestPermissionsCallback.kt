package com.calvotro.freaksstoreapp.ui.webview

import androidx.activity.result.ActivityResultCallback

/**
 * Result of the storage permission request made before saving a downloaded image: saves it when
 * granted, otherwise explains how to allow it in the settings.
 */
class RequestPermissionsCallback(private val fragment: WebViewFragment) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result.isNotEmpty() && result.values.all { it }) {
            fragment.saveImage()
        } else {
            fragment.showPermissionRequestDialog()
        }
    }
}
