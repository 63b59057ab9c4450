/*
 * Shows a url inside FreaksWebView under a header with a back button, a logo and a notification
 * icon. onCreate replaces the view's client with one that adds the subclass's script and toggles
 * the header icons, tags the user agent, wires the buttons and then loads the url extra.
 * Subclasses change behaviour only through the javaScript property. The back button walks the
 * WebView history and closes the activity when no earlier page remains.
 */
package com.calvotro.freaksstoreapp.ui.webview

import com.calvotro.freaksstoreapp.BuildConfig
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ActivityWebviewBinding
import com.calvotro.freaksstoreapp.ui.view.FreaksWebViewClient
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

open class WebViewActivity: AppCompatActivity() {
    /**
     * The script to run after every page load; it is null here, so the base activity injects
     * nothing.
     */
    open val javaScript: String?
        get() {
            return null
        }
     lateinit var binding: ActivityWebviewBinding
    var analytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        binding.lifecycleOwner = this
        analytics = FirebaseAnalytics.getInstance(this)

        binding.iconLogo.visibility = View.VISIBLE
        val webView = binding.freakWebView.webView
        if (webView != null) {
            // Replaces the client that FreaksWebView installed, so the subclass script is passed
            // in here, and javaScript is read once at this point.
            webView.webViewClient = object : FreaksWebViewClient(binding.freakWebView, javaScript){
                override fun onPageFinished(view: WebView, url: String) {
                    // The parent call runs the script and hides the loading image before the URL
                    // checks.
                    super.onPageFinished(view, url)
                    if(url.startsWith("http")) {
                        Log.d("search web", "onPageFinished javascript start")
                        if (url.startsWith(BuildConfig.SITE_BASE_URL + "item_list.html?utm_source=brand_app&utm_medium=app&utm_content=search_icon")) {

                        } else if (url.startsWith(BuildConfig.SITE_BASE_URL + "item_list.html")) {

                        }
                    }
                    binding.freakWebView.imgLoading?.visibility = View.GONE
                }
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon);
                    // A null url throws here. The lowercased url is compared with SITE_BASE_URL as
                    // it is written, so the two icons stay visible only while pages under that
                    // base load, such as base plus news/.
                    var lowerCaseUrl = url!!.toLowerCase(Locale.ROOT)
                    if (lowerCaseUrl.startsWith(BuildConfig.SITE_BASE_URL)) {
                        binding.iconNotificationPush.visibility = View.VISIBLE
                        binding.iconLogo.visibility = View.VISIBLE
                    } else {
                        binding.iconNotificationPush.visibility = View.GONE
                        binding.iconLogo.visibility = View.GONE
                    }
                }
            }
            val original = webView.settings.userAgentString
            // Keeps the default user agent and appends _freaksstore_app to it.
            webView.settings.userAgentString = "${original}_freaksstore_app"
            binding.back.setOnClickListener {
                // Goes back one history step while one exists; on the first page the activity
                // finishes instead.
                if(webView.canGoBack()){
                    val webHistory = webView.copyBackForwardList()
                    val currentIndex = webHistory.currentIndex
                    val backUrl = webView.copyBackForwardList().getItemAtIndex(currentIndex - 1).url
                    webView.goBack()
                }else{
                    finish()
                }
            }
            binding.iconNotificationPush.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("click_app_header", "お知らせ")
                analytics?.logEvent("click_app_header", bundle)
                // Navigates the current page to SITE_BASE_URL plus news/ through a javascript:
                // URL.
                binding.freakWebView.webView?.loadUrl("javascript:location.href='" + BuildConfig.SITE_BASE_URL + "news/';")
            }
            Log.d("", webView.settings.userAgentString)
            // Expects the url extra that createIntent adds; a missing extra throws on the next
            // line.
            var url = intent.getStringExtra("url")
            binding.freakWebView.webView?.loadUrl(url!!)
        }
    }


    companion object{
        /**
         * Always targets WebViewActivity itself and never a subclass such as TopicWebViewActivity.
         */
        fun createIntent(context: Context?, url: String): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            return intent
        }
    }
}
