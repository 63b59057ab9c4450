/*
 * Drives a fragment's WebView and the main activity's toolbar as pages load. onPageStarted sets
 * fragment.isLoading to true and onPageFinished sets it back to false and hides the loading image,
 * so the two calls bracket each load. Around them it passes KARTE visitor data to the page, shows
 * or hides the menu, logo, back button and bottom navigation, and fills stored credentials into
 * the login form. shouldOverrideUrlLoading sends tel, mailto and listed URLs to other apps, starts
 * LINE login for social-plus store links, and reloads main-frame links with utm parameters added.
 */
package com.calvotro.freaksstoreapp.ui.webview

import com.calvotro.freaksstoreapp.BuildConfig
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.UserDataPrefrence
import com.calvotro.freaksstoreapp.ui.main.MainActivity
import com.calvotro.freaksstoreapp.ui.view.FreaksWebView
import com.calvotro.freaksstoreapp.ui.view.FreaksWebViewClient
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationConfig
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity
import com.linecorp.linesdk.internal.EncryptorHolder

import io.karte.android.KarteApp
import io.karte.android.core.logger.Logger

import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

import org.json.JSONException
import org.json.JSONObject

class FreakWebViewClient(private val fragment: WebViewFragment, private val webView : WebView, private val mainActivity: MainActivity, freaksWebView : FreaksWebView) : FreaksWebViewClient(freaksWebView, null) {

    /**
     * Runs a cheap case-insensitive substring test first. If the login URL has no host, such as a
     * bare path, any page under SITE_BASE_URL counts. Otherwise scheme, host and port must all
     * match. An empty loginUrl passes the substring test and reaches the SITE_BASE_URL check.
     */
    private fun isLoginPage(url: String, loginUrl: String): Boolean {
        if (!url.lowercase(Locale.ROOT).contains(loginUrl.lowercase(Locale.ROOT))) {
            return false
        }
        val page = Uri.parse(url)
        val login = Uri.parse(loginUrl)
        return if (login.host.isNullOrEmpty()) {
            url.lowercase(Locale.ROOT).startsWith(BuildConfig.SITE_BASE_URL)
        } else {
            page.scheme.equals(login.scheme, ignoreCase = true) &&
                page.host.equals(login.host, ignoreCase = true) &&
                page.port == login.port
        }
    }

    override fun onPageFinished(view: WebView, url: String) {

        // getCookie returns null when the URL has no cookies, so the split below runs only when
        // something is stored.
        val cookie = CookieManager.getInstance().getCookie(url)
        if (cookie != null) {
            val cookies: List<String> =
               CookieManager.getInstance().getCookie(url).split(";")
            for (c in cookies) {
                // Only the cookie name is logged, never its value
                Log.d("", c.substringBefore("="))
            }
        }
        // Cleared before super runs, so the base client already sees the load as finished.
        fragment.isLoading = false
        super.onPageFinished(view, url)
        fragment.binding.freakWebView?.imgLoading?.visibility = GONE

        // loginUrlString must be non-null here or this throws. The emptiness check below stops an
        // empty value from triggering autofill on every site page.
        if (isLoginPage(url, fragment.loginUrlString!!)) {
            if (fragment.loginUrlString!!.isNotEmpty()) {
                // Fill the stored credentials into the login form
                val userDataPreference = UserDataPrefrence(fragment.requireContext())
                val id = userDataPreference.loginId
                // A missing value is coerced to "", which skips autofill together with an empty
                // id.
                val password = userDataPreference.sharedPreferences.getString("password", "") ?: ""
                if (id.isNotEmpty() && password.isNotEmpty()) {
                    // JSONObject.quote turns each credential into an escaped JS string literal, so
                    // quotes in a password cannot break the statement. The element names are
                    // inserted unescaped, and only the first element with each name is filled.
                    val fillCredentialsScript =
                        "document.getElementsByName(\"" + fragment.idNameElement + "\").item(0).value=" + JSONObject.quote(id) + ";" + "document.getElementsByName(\"" + fragment.passwordNameElement + "\").item(0).value=" + JSONObject.quote(password) + ";"
                    fragment.binding.freakWebView.webView!!.evaluateJavascript(fillCredentialsScript, null)
                }
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (view != null) {
            // Hand the KARTE visitor data to the page
            var syncScript: String? = null
            var param: String? = null
            // Only JSONException is caught. When param stays null, no script is injected.
            try {
                val karte = KarteApp.self
                val appKey = karte.config.appKey
                // An empty app key means the KARTE SDK is not set up, so nothing is sent to the
                // page.
                if (appKey.isEmpty()) {
                    Logger.w("Karte.UserSync", "KarteApp.setup is not called.", null)
                } else {
                    // For opted-out users only the deactivate flag is sent, with no visitor id.
                    param = if (KarteApp.isOptOut()) {
                        val lJson = JSONObject().put("_karte_tracker_deactivate", true)
                        lJson.toString()
                    } else {
                        // ts is in whole seconds: Date().time is in milliseconds, so 1500 ms
                        // becomes 1.
                        val lJson = JSONObject().put("visitor_id", KarteApp.getVisitorId()).put(
                            "app_info", karte.appInfo?.json
                        ).put("ts", Date().time / 1000)
                        lJson.toString()
                    }
                }
            } catch (e: JSONException) {
                Logger.e("Karte.UserSync", "failed to create user sync param", e)
            }
            if (param != null) {
                // Produces "window.__karte_ntvsync = {...};" with the JSON object as the
                // right-hand side.
                syncScript = String.format("window.__karte_ntvsync = %s;", param)
            }
            if (syncScript != null) {
                view.evaluateJavascript(syncScript) { }
            }
        }
        fragment.isLoading = true
        // url must be non-null here. SITE_BASE_URL is compared against the lowercased URL, so it
        // matches only if it is itself lowercase. Site pages get the full toolbar and bottom
        // navigation.
        if (url!!.lowercase(Locale.ROOT).startsWith(BuildConfig.SITE_BASE_URL)) {
            mainActivity.binding?.iconMenu?.visibility = VISIBLE
            mainActivity.binding?.iconNotification?.visibility = VISIBLE
            mainActivity.binding?.iconLogo?.visibility = VISIBLE
            mainActivity.binding?.bottomNavigation?.visibility= VISIBLE
            // With history, back is shown. On the home tab without history, back is hidden only on
            // exactly the base URL; a query or extra path still shows it.
            if (webView.canGoBack()) {
                mainActivity.binding?.back?.visibility = VISIBLE
                mainActivity.binding?.iconLogo?.visibility = VISIBLE

            } else if (mainActivity.binding?.bottomNavigation?.selectedItemId == R.id.navigation_home) {
                if (url.lowercase(Locale.ROOT) == BuildConfig.SITE_BASE_URL) {
                    mainActivity.binding?.back?.visibility = GONE
                } else {
                    mainActivity.binding?.back?.visibility = VISIBLE
                }
            } else {
                mainActivity.binding?.iconLogo?.visibility = VISIBLE
                mainActivity.binding?.back?.visibility = VISIBLE
            }
            // The first entry whose SITE_BASE_URL-prefixed path starts the URL hides the menu and
            // bottom navigation and clears isLoading. The notification icon and logo stay visible.
            for (hiddenURL in fragment.hiddenToolbarURLs) {
                if (url.lowercase(Locale.ROOT)
                        .startsWith((BuildConfig.SITE_BASE_URL + hiddenURL).lowercase(Locale.ROOT))) {
                    mainActivity.binding?.iconMenu?.visibility = GONE
                    mainActivity.binding?.bottomNavigation?.visibility = GONE
                    fragment.isLoading = false
                    break
                }
            }
        } else {
            // For off-site pages every icon and the bottom navigation are hidden, leaving only
            // back.
            mainActivity.binding?.iconMenu?.visibility = GONE
            mainActivity.binding?.iconNotification?.visibility = GONE
            mainActivity.binding?.iconLogo?.visibility = GONE
            mainActivity.binding?.bottomNavigation?.visibility= GONE

            mainActivity.binding?.back?.visibility = VISIBLE
        }
        // For http(s) pages, injects a javascript: URL that checks for the head element every 500
        // ms through setTimeout. Once the element is found, it calls the page-side Android object
        // to dismiss the indicator.
        if (url.lowercase(Locale.ROOT).startsWith("https://")
            ||
             url.lowercase(Locale.ROOT).startsWith("http://")) {
            view!!.loadUrl(
                "\n" +
                        "            javascript:\n" +
                        "            Android.toastMessage('start');\n" +
                        "            var timeOutId;\n" +
                        "\n" +
                        "            function checkSliderExists (){\n" +
                        "                Android.toastMessage('second');\n" +
                        "                var elements = document.getElementsByTagName('head');\n" +
                        "                Android.toastMessage('third');\n" +
                        "                if(elements === null){\n" +
                        "                    Android.toastMessage('not exists');\n" +
                        "                    timeOutId = setTimeout(checkSliderExists,500);\n" +
                        "                }else{\n" +
                        "                    Android.toastMessage('exists');\n" +
                        "                    Android.dismissIndicator();\n" +
                        "                   if (typeof time === \"number\") {\n" +
                        "                        clearTimeout(timeOutId);\n" +
                        "                    }\n" +
                        "                    return;\n" +
                        "                }\n" +
                        "\n" +
                        "            };\n" +
                        "            timeOutId = setTimeout(checkSliderExists,500);\n" +
                        "\t"
            )
        }
    }

    /**
     * request must be non-null. Returning true stops the WebView from loading the URL itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if(request!!.url != null)
        {
            if(request.url.toString().lowercase(Locale.ROOT).startsWith("tel:")) {
                fragment.startActivity(Intent(Intent.ACTION_DIAL, request.url))
                return true
            }
            else if (request.url.toString().lowercase(Locale.ROOT).startsWith("mailto:"))
            {
                // When no mail app is present, the error is only logged. The page is reloaded in
                // both cases.
                try {
                    fragment.startActivity(Intent(Intent.ACTION_SENDTO, request.url))
                } catch (e: ActivityNotFoundException) {
                    Log.e("ERROR", e.toString())
                }
                webView.reload()
                return true
            }
        }

        var openedExternally = false;
        // A case-insensitive prefix match against openChromeURLs opens the link in an external
        // viewer through ACTION_VIEW instead of the WebView.
        for (s in fragment.openChromeURLs) {
            if (request.url.toString().lowercase(Locale.ROOT).startsWith(s.lowercase(Locale.ROOT))) {
                fragment.requireActivity().startActivity(Intent(Intent.ACTION_VIEW, request.url))
                openedExternally = true;
                break;
            }
        }

        if (openedExternally) {
            return true;
        }
        // This checks the fragment's current url, not the requested one, and fragment.url must be
        // non-null once loginCompleteUrl is set. The runnable is posted to the UI thread, and URL
        // handling continues below.
        if (fragment.loginCompleteUrl != null && fragment.url!!.contains(fragment.loginCompleteUrl!!)) {
            fragment.requireActivity().runOnUiThread(WebViewFragmentRunnable(fragment))
        }
        // Every social-plus store URL is consumed, because the method returns true even when no
        // branch acts on it.
        if(request.url.toString().startsWith(BuildConfig.SOCIAL_PLUS_BASE_URL + "brand/store")) {
            if(request.url.toString().contains("extended_profile")) {
                webView.loadUrl(BuildConfig.SITE_BASE_URL + "guide/lineid_coupon")
            }else {
                // Removes the store prefix and splits the rest on "/". For example,
                // "<prefix>/line/x" leaves "/line/x", which splits into ["", "line", "x"], so
                // index 1 holds the provider.
                var string = request.url.toString()
                string = string.replace(BuildConfig.SOCIAL_PLUS_BASE_URL + "brand/store", "")
                val split = string.split("/")
                if (split.isNotEmpty()) {
                    if (split.size > 1 && split[1].lowercase(Locale.ROOT) == "line") {
                        try {
                            val context: Context = fragment.requireContext()
                            val authParams = LineAuthenticationParams.Builder().scopes(mutableListOf(Scope.PROFILE)).build()
                            val authConfig = LineAuthenticationConfig.Builder(context, "YOUR_LINE_CHANNEL_ID").build()
                            // The flag is set before the task is queued, so later LINE logins skip
                            // starting the encryptor initialization again. The task runs on its
                            // own background thread.
                            if (!EncryptorHolder.s_isInitializationStarted) {
                                EncryptorHolder.s_isInitializationStarted = true
                                Executors.newSingleThreadExecutor()
                                    .execute(EncryptorHolder.EncryptorInitializationTask(context.applicationContext))
                            }
                            val authIntent = Intent(context, LineAuthenticationActivity::class.java)
                            authIntent.putExtra("authentication_config", authConfig)
                            authIntent.putExtra("authentication_params", authParams)
                            // A host activity that is not MainActivity throws here, and the catch
                            // below logs it. The fragment is recorded on the activity before the
                            // login activity is launched through its result launcher.
                            val activity = fragment.requireActivity() as MainActivity
                            activity.socialLoginWebViewFragment = fragment
                            activity.startForResult.launch(
                                authIntent
                            )
                        } catch (e: Exception) {
                            Log.e("ERROR", e.toString())
                        }
                    }
                }
            }
            return true
        }
        else if (request.isForMainFrame && request.url.isHierarchical && !request.url.queryParameterNames.contains("utm_source") && !request.url.toString().startsWith(BuildConfig.SITE_BASE_URL + "cart_seisan.html")) {
            // Reached only for main-frame hierarchical URLs that have no utm_source query
            // parameter and are not the cart_seisan.html page.
            var entryUrl: String = request.url.toString()
            val uri = Uri.parse(entryUrl)
            val builder = uri.buildUpon()
            if (!entryUrl.lowercase(Locale.ROOT).contains("utm_source")) {
                builder.appendQueryParameter("utm_source", "brand_app")
            }
            if (!entryUrl.lowercase(Locale.ROOT).contains("utm_medium")) {
                builder.appendQueryParameter("utm_medium", "app")
            }
            if (!entryUrl.lowercase(Locale.ROOT).contains("utm_content")) {
                builder.appendQueryParameter("utm_content", "webview")
            }
            entryUrl = builder.build().toString()
            // The reloaded URL now carries utm_source, so its own request falls through to super
            // instead of looping.
            webView.loadUrl(entryUrl)
            return true;
        }

        return super.shouldOverrideUrlLoading(view, request)
    }
}
