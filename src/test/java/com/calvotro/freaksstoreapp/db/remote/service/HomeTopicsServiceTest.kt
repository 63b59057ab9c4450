/*
 * Reads the home topics from two sources on the stub server: an Atom feed, and an article list
 * queried by merchant, page size, offset, category id and sort key. The feed test checks for five
 * entries, newest first, with links on the site base URL and thumbnails. It also checks that
 * category filtering splits them into two men's and three women's entries, with ALL keeping every
 * entry. The article test checks paging, filtering by the category's tag id, and that an unknown
 * merchant is answered with 400.
 */
package com.calvotro.freaksstoreapp.db.remote.service

import com.calvotro.freaksstoreapp.BuildConfig
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.model.response.getEntryListByCategory
import com.calvotro.freaksstoreapp.ui.main.topics.TopicCategories
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class HomeTopicsServiceTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    @Test
    fun readsTheAtomFeedAndFiltersItByCategory() {
        val feed = ACDataModule.createHomeTopicsService().getHomeTopics().execute().body()!!
        val entries = feed.entry!!
        assertEquals(5, entries.size)
        val dates = entries.map { it.published!!.time }
        assertEquals(dates.sortedDescending(), dates)
        // The !! on link and href fails the test if any entry has no link, instead of counting it
        // as a mismatch.
        assertTrue(entries.all { it.link!!.href!!.startsWith(BuildConfig.SITE_BASE_URL) && !it.thumbnail.isNullOrEmpty() })
        assertEquals("MENS/WOMENS", entries[0].categoryText)
        assertEquals(2, entries.getEntryListByCategory(TopicCategories.MEN).size)
        assertEquals(3, entries.getEntryListByCategory(TopicCategories.WOMEN).size)
        assertEquals(5, entries.getEntryListByCategory(TopicCategories.ALL).size)
    }

    @Test
    fun readsStaffStartArticlesOfACategoryNewestFirst() {
        val service = ACDataModule.createStaffStartHomeTopicsService()
        val merchant = BuildConfig.STAFF_START_MERCHANT_ID
        // A page size of 4 at offset 0 returns the first four articles, while total still counts
        // all eight.
        val all = service.getHomeTopics(merchant, 4, 0, BuildConfig.STAFF_START_CATEGORY_IDS["ALL"]!!, "published")
            .execute().body()!!
        assertEquals(8, all.total)
        assertEquals(listOf("A1001", "A1002", "A1003", "A1004"), all.item.map { it.article_id })
        val mensId = BuildConfig.STAFF_START_CATEGORY_IDS[TopicCategories.MEN.value]!!
        val mens = service.getHomeTopics(merchant, 8, 0, mensId, "published").execute().body()!!
        assertEquals(3, mens.item.size)
        // Every men's article carries the men's category id among its tags.
        assertTrue(mens.item.all { article -> article.tags.any { it.tag_id == mensId } })
        assertEquals(400, service.getHomeTopics("other", 8, 0, mensId, "published").execute().code())
    }
}
