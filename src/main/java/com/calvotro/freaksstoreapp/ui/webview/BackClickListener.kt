package com.calvotro.freaksstoreapp.ui.webview

import android.view.View

/**
 * Header back button: steps back in the web view, or leaves it at its first page.
 */
class BackClickListener(private val fragment: WebViewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.backAction()
    }
}
