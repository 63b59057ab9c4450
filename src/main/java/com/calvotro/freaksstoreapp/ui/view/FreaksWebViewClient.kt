/*
 * Shows the host view's loading image when a page starts and hides it when the page finishes,
 * after first running an optional javascript: URL on that page.
 */
package com.calvotro.freaksstoreapp.ui.view

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

open class FreaksWebViewClient(
    val freaksWebView: FreaksWebView?,
    val javascript: String?) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        // Runs on every finished page, and a null or empty script skips this step.
        if(javascript != null && javascript.isNotEmpty()) {
            view.loadUrl(javascript)
        }
        freaksWebView?.imgLoading?.visibility = View.GONE
        super.onPageFinished(view, url)
    }
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        freaksWebView?.imgLoading?.visibility = View.VISIBLE
    }
}
