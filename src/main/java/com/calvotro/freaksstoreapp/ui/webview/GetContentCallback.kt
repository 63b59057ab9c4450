package com.calvotro.freaksstoreapp.ui.webview

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

/**
 * Hands the picked file (or null when nothing was picked) to the page's file chooser, once.
 */
class GetContentCallback(private val fragment: WebViewFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        fragment.filePathCallback?.onReceiveValue(result?.let { arrayOf(it) })
        fragment.filePathCallback = null
    }
}
