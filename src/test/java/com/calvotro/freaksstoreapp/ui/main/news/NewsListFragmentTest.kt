/*
 * Checks the news list that NoticeActivity hosts, running it under Robolectric against the stub
 * server's seeded news. The test waits for five items and checks their order and unread badges. It
 * taps the first item, checks that its detail opens and that the item is stored as read, then goes
 * back and sees that item's badge cleared. Last, it taps the second item and checks which URL the
 * web view loads. The local helpers read the NavHostFragment's children and the row views again on
 * every call, because navigation replaces the fragment that was read before.
 */
package com.calvotro.freaksstoreapp.ui.main.news

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.calvotro.freaksstoreapp.BuildConfig
import com.calvotro.freaksstoreapp.FreaksApp
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.local.AppDataBase
import com.calvotro.freaksstoreapp.db.local.repository.NewsRepository
import com.calvotro.freaksstoreapp.ui.main.NoticeActivity
import com.calvotro.freaksstoreapp.ui.main.idleUntil
import com.calvotro.freaksstoreapp.ui.view.FreaksWebView
import com.calvotro.freaksstoreapp.util.toString
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class NewsListFragmentTest {
    companion object {
        /**
         * Runs once before any test of the class, so every request the screens make during the
         * test finds the server already listening on port 18080.
         */
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    @Test
    fun newsListsTheServersNewsNewestFirstMarksATappedItemReadAndOpensItsDetailOrPage() {
        AppDataBase.INSTANCE = null // this test's own database file, nothing read yet
        val app = ApplicationProvider.getApplicationContext<FreaksApp>()
        // The bell (logged in) opens the notices: NoticeActivity hosts the news list.
        val notice = Robolectric.buildActivity(NoticeActivity::class.java).setup().get()
        val host = notice.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Returns the child fragment added last, which is taken as the screen on show. It returns
        // null until the navigation host has added one.
        fun shown() = host.childFragmentManager.fragments.lastOrNull()
        fun list(): NewsListFragment {
            val news = shown() as NewsListFragment
            // Waits for all five adapter items and at least two laid-out rows. The badge and click
            // steps read rows 0 and 1 as child views, and the adapter can hold items before the
            // RecyclerView has laid any of them out.
            idleUntil { news.adapter?.itemCount == 5 && news.binding.list.childCount >= 2 }
            return news
        }
        // The row index is a child-view index, so it matches the adapter position only while the
        // list is not scrolled. A row counts as unread when its notification_badge is VISIBLE.
        fun unread(news: NewsListFragment, row: Int) =
            news.binding.list.getChildAt(row).findViewById<View>(R.id.notification_badge).visibility == View.VISIBLE

        var news = list()
        val items = news.adapter!!.values
        // The id 1005 comes between 1002 and 1003, so the expected order is not numeric by id; it
        // is the newest-first order of the seeded items.
        assertEquals(listOf("1001", "1002", "1005", "1003", "1004"), items.map { it.id })
        assertEquals(listOf(true, true), listOf(unread(news, 0), unread(news, 1)))

        news.binding.list.getChildAt(0).performClick()
        idleUntil { shown() is NewsDetailFragment && shown()!!.view != null }
        // Opening the detail leaves exactly one stored record, 1001. This record is what the list
        // reads later to hide that row's badge.
        assertEquals(listOf("1001"), NewsRepository(app).dao.getAll().map { it.id })
        val detail = shown()!!.requireView()
        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString().trim()
        assertEquals("年末年始の営業時間のお知らせ", text(R.id.news_title))
        assertEquals("各店舗の年末年始の営業時間をお知らせします。", text(R.id.news_contents))
        // The expected date is built from the item's own publicAtInDate in yyyy/MM/dd form, so the
        // check does not depend on a date written into the test.
        assertEquals(items[0].publicAtInDate!!.toString("yyyy/MM/dd"), text(R.id.news_date))

        // Back on the list the item read is marked so, the others are not.
        notice.onBackPressedDispatcher.onBackPressed()
        idleUntil { shown() is NewsListFragment }
        // Going back gives a list whose views are new. The earlier fragment reference could point
        // at a discarded binding, so the list is read again.
        news = list()
        // The badge can still be showing just after the list comes back, so the test waits for it
        // to hide before checking the second row.
        idleUntil { !unread(news, 0) }
        assertEquals(true, unread(news, 1))

        // An item tagged "webview" opens its page in the web view.
        news.binding.list.getChildAt(1).performClick()
        idleUntil { shown() is ShoppingWebViewFragment && shown()!!.view != null }
        val web = shown()!!.requireView().findViewById<FreaksWebView>(R.id.freakWebView).webView!!
        // The shadow's lastLoadedUrl holds the URL most recently passed to the web view, here the
        // site base URL with the item's page path added.
        assertEquals(BuildConfig.SITE_BASE_URL + "item_list.html?on_sale=true", shadowOf(web).lastLoadedUrl)
    }
}
