package com.calvotro.freaksstoreapp.ui.webview

import android.os.Bundle
import android.view.View
import com.calvotro.freaksstoreapp.BuildConfig
import com.calvotro.freaksstoreapp.ui.main.MainActivity

/**
 * Header menu icon while the site is shown: logs the header click and opens the site's top page,
 * which lists the site's sections.
 */
class MenuClickListener(private val activity: MainActivity, private val fragment: WebViewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = Bundle()
        bundle.putString("click_app_header", "メニュー")
        activity.logGA(bundle)
        fragment.binding.freakWebView.webView?.loadUrl("javascript:location.href='" + BuildConfig.SITE_BASE_URL + "';")
    }
}
