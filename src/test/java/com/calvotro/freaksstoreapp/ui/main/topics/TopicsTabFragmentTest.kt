/*
 * Opens the topics screen by deep link and checks its four category tabs. The test reads each
 * tab's page fragment and the articles in its ItemTopicsAdapter. It checks the first-page sizes
 * and tab labels, that the first tab's articles are distinct, and that the MENS tab's articles
 * carry the MENS category tag. It then checks that "More" reaches HomeViewModel without
 * duplicating the list, and that an article tap starts a view intent for its site page.
 */
package com.calvotro.freaksstoreapp.ui.main.topics

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.BuildConfig
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.ui.main.home.HomeViewModel
import com.calvotro.freaksstoreapp.ui.main.idleUntil
import com.calvotro.freaksstoreapp.ui.main.otherScreen
import com.calvotro.freaksstoreapp.ui.main.startMain
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class TopicsTabFragmentTest {
    companion object {
        /**
         * Runs once before any test of the class, so the topic requests find the server already
         * listening on port 18080.
         */
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    @Test
    fun topicsShowEachCategorysArticlesPageByPageAndAnArticleOpensItsPage() {
        val main = startMain("storeapp://topics")
        val topics = main.otherScreen<TopicsTabFragment>()
        // Looks up the page fragment by the tag "f" plus its position and waits until its view
        // holds the topic list. Pages are created lazily, so the list may not exist on the first
        // try.
        fun tab(position: Int): RecyclerView {
            var list: RecyclerView? = null
            idleUntil {
                list = topics.childFragmentManager.findFragmentByTag("f$position")?.view?.findViewById(R.id.topic_recycler_view)
                list != null
            }
            return list!!
        }
        // The adapter's list is non-null only after that tab's request has answered, which is why
        // it is read inside waits.
        fun articles(position: Int) = (tab(position).adapter as ItemTopicsAdapter).dataList!!
        // Each tab (ALL, MENS, WOMENS, KIDS/LIFE STYLE) gets the first page (8) of its own category.
        idleUntil { (0..3).map { articles(it).size } == listOf(8, 3, 3, 2) }
        // The four tab labels in order, matching the four category pages read above.
        assertEquals(listOf("ALL", "MENS", "WOMENS", "KIDS/LIFE STYLE"), (0..3).map { topics.binding.tabLayout.getTabAt(it)!!.text })
        val all = articles(0).map { it.article_id }
        // Eight different ids in the first page, so the ALL tab repeats no article.
        assertEquals(8, all.toSet().size)
        // All three MENS articles carry the tag id that STAFF_START_CATEGORY_IDS gives for MENS.
        assertEquals(listOf(true, true, true), articles(1).map { a -> a.tags.any { it.tag_id == BuildConfig.STAFF_START_CATEGORY_IDS["MENS"] } })

        // "More" asks for the next page (offset 8): the seed has no ninth published article, so the
        // list stays as it was, nothing repeated.
        val home = ViewModelProvider(main)[HomeViewModel::class.java]
        (tab(0).parent as android.view.View).findViewById<android.view.View>(R.id.btn_load_more).performClick()
        // Waiting for "ALL" in onClickStaffStartCategory shows that the click reached the shared
        // model before the list is compared.
        idleUntil { home.onClickStaffStartCategory.value == "ALL" }
        // The same ids in the same order: the empty next page neither repeated nor dropped any
        // article.
        assertEquals(all, articles(0).map { it.article_id })

        // An article opens its page on the site.
        shadowOf(main).clearNextStartedActivities()
        idleUntil { tab(0).childCount > 0 }
        tab(0).getChildAt(0).performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The expected URL is the site base URL plus the detail path and the id of the first
        // article in the ALL tab.
        assertEquals(BuildConfig.SITE_BASE_URL + "news/detail.php?article_id=" + all[0], started.dataString)
    }
}
