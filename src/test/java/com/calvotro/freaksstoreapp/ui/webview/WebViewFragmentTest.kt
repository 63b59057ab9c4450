/*
 * Tests the app's web view screens against the stub server: loading a topic page and injecting
 * script, filling the site's login form from stored credentials, routing tapped URLs, the header
 * buttons, and the LINE login round trip. The shell helper opens MainActivity through the news
 * deep link so that it shows a WebViewFragment. The go helper hands the web view's client a tapped
 * main-frame GET request and returns its decision: true when the client handled the URL itself,
 * false when it leaves the load to the web view.
 */
package com.calvotro.freaksstoreapp.ui.webview

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.calvotro.freaksstoreapp.BuildConfig
import com.calvotro.freaksstoreapp.FreaksApp
import com.calvotro.freaksstoreapp.UserDataPrefrence
import com.calvotro.freaksstoreapp.ui.main.MainActivity
import com.calvotro.freaksstoreapp.ui.main.MemberActivity
import com.calvotro.freaksstoreapp.ui.main.home.HomeFragment
import com.calvotro.freaksstoreapp.ui.main.shown
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    private val app = ApplicationProvider.getApplicationContext<FreaksApp>()
    /**
     * Every expected URL is built on this base, so the tests follow whatever site the build is
     * configured for.
     */
    private val site = BuildConfig.SITE_BASE_URL

    /** MainActivity opened by the news deep link, which shows the site shell (WebViewFragment) on url. */
    private fun shell(url: String): Pair<MainActivity, WebViewFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("storeapp://news?url=" + Uri.encode(url)))).setup().get()
        // Idling commits the fragment transaction before shown() reads the current fragment.
        shadowOf(Looper.getMainLooper()).idle()
        return main to main.shown() as WebViewFragment
    }

    private fun go(web: WebView, url: String): Boolean =
        web.webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })

    @Test
    fun webViewsLoadFillTheLoginFormTagLinksAndRouteUrls() {
        val topicUrl = site + "news/detail.php?article_id=A1001"
        val topic = Robolectric.buildActivity(TopicWebViewActivity::class.java,
            WebViewActivity.createIntent(app, topicUrl).setClass(app, TopicWebViewActivity::class.java)).setup().get()
        val topicWeb = topic.binding.freakWebView.webView!!
        assertEquals(topicUrl, shadowOf(topicWeb).lastLoadedUrl)
        assertTrue(topicWeb.settings.userAgentString.endsWith("_freaksstore_app"))
        topicWeb.webViewClient.onPageFinished(topicWeb, topicUrl)
        // Once the page finishes, the activity's javaScript string is loaded through loadUrl, so
        // it becomes the last loaded URL.
        assertEquals(topic.javaScript, shadowOf(topicWeb).lastLoadedUrl)

        // The 128-character password is run through JSONObject.quote in the expectation, so the
        // injected script must quote it as a JSON string literal.
        val password = "ab".repeat(64)
        // commit writes synchronously, so the credentials are stored before MainActivity starts
        // and reads them.
        UserDataPrefrence(app).sharedPreferences.edit().putBoolean("IS_UPDATED_PHASE3", true)
            .putString("mail", "hanako@example.com").putString("password", password).commit()
        val (main, fragment) = shell(site + "mypage/")
        val web = fragment.binding.freakWebView.webView!!
        assertEquals(site + "mypage/", shadowOf(web).lastLoadedUrl)
        // Start is called before finish, in the order a real web view calls them.
        web.webViewClient.onPageStarted(web, site + "mypage/", null)
        web.webViewClient.onPageFinished(web, site + "mypage/")
        // The form is filled through evaluateJavascript, which is separate from the loadUrl
        // history checked above.
        assertEquals("document.getElementsByName(\"uid\").item(0).value=\"hanako@example.com\";" +
                "document.getElementsByName(\"pwd\").item(0).value=" + JSONObject.quote(password) + ";",
            shadowOf(web).lastEvaluatedJavascript)

        // An item page is taken over by the client, which loads it with the three utm parameters
        // appended.
        assertTrue(go(web, site + "item/AW24001.html"))
        assertEquals(site + "item/AW24001.html?utm_source=brand_app&utm_medium=app&utm_content=webview", shadowOf(web).lastLoadedUrl)
        // Returning false leaves the cart page to the web view, and the last loaded URL stays
        // unchanged.
        assertFalse(go(web, site + "cart_seisan.html"))
        assertEquals(site + "item/AW24001.html?utm_source=brand_app&utm_medium=app&utm_content=webview", shadowOf(web).lastLoadedUrl)

        val started = shadowOf(main)
        // nextStartedActivity removes each intent as it reads it, so every pass checks the one
        // activity that its own link started, with matching action and data.
        for ((url, action) in listOf("tel:0312345678" to Intent.ACTION_DIAL, "mailto:info@example.com" to Intent.ACTION_SENDTO,
                "https://www.instagram.com/example/" to Intent.ACTION_VIEW)) {
            assertTrue(url, go(web, url))
            val intent = started.nextStartedActivity
            assertEquals(action, intent.action)
            assertEquals(url, intent.dataString)
        }
        // A link with an opaque scheme is left to the web view.
        assertFalse(go(web, "sms:0312345678"))
    }

    @Test
    fun headerActsOnTheShellWhileShownAndOnHomeAfterBack() {
        val (main, fragment) = shell(site + "mypage/")
        main.binding.iconNotification.performClick()
        // While the shell is shown, the notification icon steers the shell's web view to the news
        // page with a javascript: URL.
        assertEquals("javascript:location.href='" + site + "news/';", shadowOf(fragment.binding.freakWebView.webView).lastLoadedUrl)
        main.binding.back.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After back, Home is shown and the menu icon is hidden; the same icon then starts
        // MemberActivity for a result.
        assertTrue(main.shown() is HomeFragment)
        assertEquals(View.GONE, main.binding.iconMenu.visibility)
        main.binding.iconNotification.performClick()
        assertEquals(MemberActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun lineLoginUrlSignsInWithLineAndLoadsTheSiteCallback() {
        val (main, fragment) = shell(site + "mypage/")
        val web = fragment.binding.freakWebView.webView!!
        // The LINE login URL under the social login base is taken over by the client and starts
        // LINE's authentication activity for a result.
        assertTrue(go(web, BuildConfig.SOCIAL_PLUS_BASE_URL + "brand/store/line"))
        val auth = shadowOf(main).nextStartedActivityForResult
        assertEquals(LineAuthenticationActivity::class.java.name, auth.intent.component!!.className)
        // The auth activity is only created, and its result code and intent are handed to
        // MainActivity as though it had finished.
        val line = Robolectric.buildActivity(LineAuthenticationActivity::class.java, auth.intent).create().get()
        shadowOf(main).receiveResult(auth.intent, shadowOf(line).resultCode, shadowOf(line).resultIntent)

        val prefix = site + "sns_login_callback.aspx?status=authorized&token="
        // Polls for up to 500 rounds of 20 ms, about ten seconds, idling the main looper and
        // giving the stub server real time to answer before the callback URL is loaded.
        for (i in 0 until 500) {
            if (shadowOf(web).lastLoadedUrl.startsWith(prefix)) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val callback = shadowOf(web).lastLoadedUrl
        // The URL is the failure message, and the check requires a non-empty token after the
        // prefix.
        assertTrue(callback, callback.startsWith(prefix) && callback.length > prefix.length)
        // The site knows the token as the seed member linked to this LINE account.
        assertTrue(URL(callback).readText().contains("2000000000001"))

        // With extended_profile=1, the same login path is instead routed to the site's coupon
        // guide page.
        assertTrue(go(web, BuildConfig.SOCIAL_PLUS_BASE_URL + "brand/store/line?extended_profile=1"))
        assertEquals(site + "guide/lineid_coupon", shadowOf(web).lastLoadedUrl)
    }
}
