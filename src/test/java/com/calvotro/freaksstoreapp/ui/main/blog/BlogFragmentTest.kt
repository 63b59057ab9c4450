package com.calvotro.freaksstoreapp.ui.main.blog

import android.content.Intent
import android.os.Looper
import com.calvotro.freaksstoreapp.BuildConfig
import com.calvotro.freaksstoreapp.ui.main.other.OtherFragment
import com.calvotro.freaksstoreapp.ui.main.otherScreen
import com.calvotro.freaksstoreapp.ui.main.shown
import com.calvotro.freaksstoreapp.ui.main.startMain
import com.calvotro.freaksstoreapp.ui.main.styling.StylingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class BlogFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    @Test
    fun blogAndStylingOpenTheirSitePagesInTheWebViewAndSendOtherLinksOut() {
        val blogUrl = BuildConfig.SITE_BASE_URL + "blog/?utm_source=brand_app&utm_medium=app&utm_content=blog_icon"
        val main = startMain("storeapp://blog")
        // otherScreen waits until the fragment tagged with its class name is in the other tab and
        // has a view.
        val blog = main.otherScreen<BlogFragment>()
        val web = blog.binding.freakWebView.webView!!
        assertEquals(blogUrl, shadowOf(web).lastLoadedUrl)
        assertEquals("ブログ", main.binding.headerText.text.toString())

        // The blog page itself stays in the web view; any other link goes to the browser.
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(web, blogUrl))
        val article = BuildConfig.SITE_BASE_URL + "news/detail.php?article_id=A1001"
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, article))
        val out = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to article, out.action to out.dataString)

        // Back closes the page and leaves the menu.
        main.binding.back.performClick()
        // The fragment removal is posted, so the looper is drained before the fragment is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        val other = main.shown() as OtherFragment
        // The tag is the class's simple name, the same one that otherScreen looks up.
        assertNull(other.childFragmentManager.findFragmentByTag("BlogFragment"))

        val styling = startMain("storeapp://styling").otherScreen<StylingFragment>()
        assertEquals(BuildConfig.SITE_BASE_URL + "styling/?utm_source=brand_app&utm_medium=app&utm_content=styling_icon",
            shadowOf(styling.binding.freakWebView.webView!!).lastLoadedUrl)
        assertEquals("スタイリング", (styling.activity as com.calvotro.freaksstoreapp.ui.main.MainActivity).binding.headerText.text.toString())
    }
}
