package com.calvotro.freaksstoreapp.ui.webview

import android.os.Bundle
import android.view.View
import com.calvotro.freaksstoreapp.BuildConfig
import com.calvotro.freaksstoreapp.ui.main.MainActivity

/**
 * Header notice icon while the site is shown: logs the header click and opens the site's news page
 * from the current page (as WebViewActivity's notice icon does).
 */
class NotificationClickListener(private val activity: MainActivity, private val fragment: WebViewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = Bundle()
        bundle.putString("click_app_header", "お知らせ")
        activity.logGA(bundle)
        fragment.binding.freakWebView.webView?.loadUrl("javascript:location.href='" + BuildConfig.SITE_BASE_URL + "news/';")
    }
}
