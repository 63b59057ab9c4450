package com.calvotro.freaksstoreapp.ui.webview

import android.view.View
import com.calvotro.freaksstoreapp.ui.main.MainActivity

/**
 * Run when a web view opened on the my page (the login-complete page) moves on to another page:
 * the header gets the state of a page below the tab's first one (back shown, cart hidden), as in
 * WebViewFragment.backAction.
 */
class WebViewFragmentRunnable(private val fragment: WebViewFragment) : Runnable {
    override fun run() {
        val activity = fragment.activity as? MainActivity ?: return
        activity.binding.back.visibility = View.VISIBLE
        activity.binding.iconCart.visibility = View.GONE
    }
}
