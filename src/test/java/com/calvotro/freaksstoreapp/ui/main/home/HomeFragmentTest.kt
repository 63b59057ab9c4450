package com.calvotro.freaksstoreapp.ui.main.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calvotro.freaksstoreapp.FreaksApp
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.local.AppDataBase
import com.calvotro.freaksstoreapp.db.local.repository.NewsRepository
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData
import com.calvotro.freaksstoreapp.ui.main.MainActivity
import com.calvotro.freaksstoreapp.ui.main.SearchActivity
import com.calvotro.freaksstoreapp.ui.main.idleUntil
import com.calvotro.freaksstoreapp.ui.product.ProductDetailActivity
import com.calvotro.freaksstoreapp.ui.webview.TopicWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    private val app = ApplicationProvider.getApplicationContext<FreaksApp>()
    private val site = "http://127.0.0.1:18080/site/"

    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun homeShowsTheServersBannersRailsAndTopicsAndItsTapsGoWhereMainActivitySendsThem() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0] as HomeFragment
        val vm = home.viewModel
        val b = home.binding
        idleUntil { vm.hotList.value != null && vm.staffStartTopicsListForHome.value != null && vm.bannerData.value != null && b.notificationText.text.isNotEmpty() }

        // Banners: the live InitialImage images in display order, their titles (before ':') in the text pager.
        assertEquals(listOf("b2", "b1"), vm.bannerData.value!!.images.map { it.id })
        assertEquals(2, b.banner.adapter!!.count)
        assertEquals(setOf("新作アウター", "ウィンターセール"), (0 until b.bannerText.childCount).map {
            b.bannerText.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }.toSet())
        // The promotion text rotates through the live HomeHeader images every 3 s.
        assertEquals("WINTER SALE", b.notificationText.text.toString())
        idleUntil { b.notificationText.text.toString() == "TOPICS" }

        // Rails: productclass by "new" (publish date) and by "ranking"; the product published next week is in neither.
        assertEquals(listOf("1006", "1004", "1008", "1001"), vm.newList.value!!.take(4).map { it.id })
        assertEquals(listOf("1005", "1001", "1007"), vm.hotList.value!!.take(3).map { it.id })
        assertFalse((vm.newList.value!! + vm.hotList.value!!).any { it.id == "1012" })
        assertEquals(vm.newList.value!!.size, b.newProductRecyclerView.adapter!!.itemCount)
        assertEquals(listOf("ウール チェスターコート", "リネン ロングシャツ"), b.newProductRecyclerView.texts(R.id.text).take(2))
        assertEquals("ナイロン マウンテンパーカー", b.hotProductRecyclerView.texts(R.id.text)[0])
        // Topics: the four newest STAFF START articles.
        assertEquals(4, b.topicRecyclerView.adapter!!.itemCount)
        assertEquals(listOf("マウンテンパーカーで作る冬の通勤コーデ", "セルビッジデニムの育て方", "ニットカーディガンのレイヤード術",
            "チェスターコートの選び方"), b.topicRecyclerView.texts(R.id.title))

        // A banner opens its link in the topic web view.
        val opened = (0 until b.banner.childCount).map {
            b.banner.getChildAt(it).performClick()
            shadowOf(main).nextStartedActivity.also { assertEquals(TopicWebViewActivity::class.java.name, it.component!!.className) }
                .getStringExtra("url")
        }
        assertEquals(setOf(site + "item/CF24005.html", site + "item_list.html?on_sale=true"), opened.toSet())

        // A product opens its detail with that product.
        b.newProductRecyclerView.getChildAt(1).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("リネン ロングシャツ", (detail.getSerializableExtra("product") as ProductData).name)

        // A topic opens its news page outside the app.
        b.topicRecyclerView.getChildAt(0).performClick()
        val topic = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, topic.action)
        assertEquals(site + "news/detail.php?article_id=" + vm.staffStartTopicsListForHome.value!![0].article_id, topic.dataString)

        // The header text follows the link of the promotion on show: TOPICS opens the topics tab, WINTER SALE the search.
        idleUntil { b.notificationText.text.toString() == "WINTER SALE" }
        b.notificationText.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // With no promotion running the header has no images, and home still binds.
        vm.headerData.value = vm.headerData.value!!.copy(images = emptyList())
        b.executePendingBindings()
        b.viewAllTopic.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_topics_tab, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun headerBadgeShowsWhileNewsOfTheLastSevenDaysIsUnread() {
        AppDataBase.INSTANCE = null // this test's own database file
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        fun resume(): Int {
            main.viewModel.isExistNotification.value = null
            controller.pause().resume()
            idleUntil { main.viewModel.isExistNotification.value != null }
            shadowOf(Looper.getMainLooper()).idle()
            return main.binding.notificationBadge.visibility
        }
        assertEquals(View.VISIBLE, resume())

        // News 1001 (1 day old), 1002 (3 days) and 1005 (6 days) are the recent ones; 1003 (10) and 1004 (40) are older.
        val news = ACDataModule.createAcApiRepository(app).getNewsList().execute().body()!!.data!!.associateBy { it!!.id }
        val dao = NewsRepository(app).dao
        dao.insert(news["1001"]!!)
        dao.insert(news["1002"]!!)
        assertEquals(View.VISIBLE, resume())
        dao.insert(news["1005"]!!)
        assertEquals(View.GONE, resume())
    }
}
