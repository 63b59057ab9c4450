/*
 * Shows the site's blog in a WebView while borrowing the header of the hosting MainActivity.
 * onCreate sets the activity's toolbar title, header text and back button, hides the logo and
 * notification icons, and logs a view event; onResume applies the same header setup again.
 * onCreateView inflates the layout, configures the WebView and installs a client that keeps only
 * the blog landing address in the app and sends every other URL to an outside app. URL and titleId
 * are open, so a subclass can reuse this flow with another page and title.
 */
package com.calvotro.freaksstoreapp.ui.main.blog

import com.calvotro.freaksstoreapp.BuildConfig
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentBlogBinding
import com.calvotro.freaksstoreapp.ui.main.MainActivity
import com.calvotro.freaksstoreapp.ui.view.FreaksWebViewClient
import com.calvotro.freaksstoreapp.util.FirebaseAnalyticManager
import com.calvotro.freaksstoreapp.util.remove
import io.karte.android.tracking.Tracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

open class BlogFragment : Fragment(), CoroutineScope by MainScope() {

    open val URL: String
        get() {
            // The base comes from BuildConfig, so it is fixed per build; the utm query string tags
            // the visit as coming from the app's blog icon.
            return BuildConfig.SITE_BASE_URL + "blog/?utm_source=brand_app&utm_medium=app&utm_content=blog_icon"
        }

    open val titleId: Int
        get() {
            return R.string.blog_navigation_title
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host must be MainActivity, or this cast throws ClassCastException; the header views
        // live in the activity's binding, not in this fragment's.
        val act = activity as MainActivity
        val binding = act.binding

        val title = getString(titleId)
        binding.toolbar.title = title
        // Asks the activity to rebuild its options menu so it matches the header being set up
        // here.
        act.invalidateOptionsMenu()
        act.binding.iconLogo.visibility = View.GONE
        act.binding.iconNotification.visibility = View.GONE
        act.binding.notificationBadge.visibility = View.GONE
        act.binding.back.visibility = View.VISIBLE
        act.binding.headerText.visibility = View.VISIBLE
        act.binding.headerText.setText(titleId)

        // Back runs remove() first, then the activity's removeOtherFragment and
        // setImagedHeaderNotification, in that order.
        binding.back.setOnClickListener {
            remove()
            act.removeOtherFragment()
            act.setImagedHeaderNotification()
        }
        FirebaseAnalyticManager.sendViewEvent("BlogViewController")

        Tracker.view("others_blog", "その他タブ_ブログ")
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBlogBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blog, container, false)
        binding.lifecycleOwner = this

        // If webView is null, nothing is configured or loaded and the empty layout is
        // still returned.
        binding.freakWebView.webView?.let { webView ->

            val settings = webView.settings
            settings.builtInZoomControls = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.javaScriptEnabled = true
            // The suffix is appended to the existing agent string, so the default agent stays
            // intact and only gains a marker.
            settings.setUserAgentString(settings.userAgentString + "_freaksstore_app")
            Log.d("", settings.userAgentString)
            // With multiple windows supported, links that target a new window go to the
            // WebChromeClient's onCreateWindow instead of loading in this view.
            settings.setSupportMultipleWindows(true)
            settings.builtInZoomControls = true
            settings.setSupportZoom(true)
            // hide the built-in zoom controls through the settings implementation's field
            try {
                val mBuiltInZoomControls = settings.javaClass.getDeclaredField("mBuiltInZoomControls")
                mBuiltInZoomControls.isAccessible = true
                mBuiltInZoomControls.set(settings, false)
            } catch (e: Exception) {
                e.printStackTrace()
                // If the field lookup or write fails, the public setter turns the built-in zoom
                // mechanisms off altogether.
                settings.builtInZoomControls = false
            }

            webView.webViewClient = object : FreaksWebViewClient(binding.freakWebView, null) {

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                    // Only an exact, case-sensitive match of the blog landing address goes to
                    // FreaksWebViewClient; any other URL, including links inside the blog, is
                    // opened through an ACTION_VIEW intent, and returning true stops this WebView
                    // from loading it.
                    if (url.equals(BuildConfig.SITE_BASE_URL + "blog/?utm_source=brand_app&utm_medium=app&utm_content=blog_icon", false)) {
                        return super.shouldOverrideUrlLoading(view, url)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        view!!.context.startActivity(intent)
                        return true
                    }
                }
            }
            // The client is installed before loading, so redirects and link taps from the first
            // page already pass through it.
            webView.loadUrl(URL)
        }
        return binding.root
    }

    /**
     * The header is set again on every resume, not only on the first creation.
     */
    override fun onResume() {
        super.onResume()

        val act = activity as MainActivity
        val binding = act.binding

        val title = getString(titleId)
        binding.toolbar.title = title
        act.invalidateOptionsMenu()
        act.binding.iconLogo.visibility = View.GONE
        act.binding.iconNotification.visibility = View.GONE
        act.binding.notificationBadge.visibility = View.GONE
        act.binding.back.visibility = View.VISIBLE
        act.binding.headerText.visibility = View.VISIBLE
        act.binding.headerText.setText(titleId)
    }
}
