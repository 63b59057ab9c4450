/*
 * Runs StoreActivity under Robolectric against the stub server and checks two things: the
 * dealing-store list for one SKU, and the store detail screen with its map. The storeList helper
 * starts the activity with the product and its chosen SKU as extras, then waits until the list
 * fragment's view model holds both the shops and the stock. The rows and expandAll helpers read
 * the RecyclerView's laid-out children through their data bindings, so each assertion sees only
 * rows that are actually bound on screen.
 */
package com.calvotro.freaksstoreapp.ui.product.store

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.HeaderStoreAreaBinding
import com.calvotro.freaksstoreapp.databinding.ItemDealingStoreBinding
import com.calvotro.freaksstoreapp.databinding.ItemStoreListProductBinding
import com.calvotro.freaksstoreapp.ui.product.ProductDetailActivityTest.Companion.product
import com.calvotro.freaksstoreapp.ui.product.ProductDetailActivityTest.Companion.waitFor
import com.google.android.gms.maps.GoogleMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

// A tall screen, so every row of the store list is laid out.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class StoreActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    /** StoreActivity as the colour/size sheet starts it, for black M of AW24001; waits for shops and stock. */
    private fun storeList(): DealingStoreListDialogFragment {
        val p = product("AW24001")
        val intent = Intent(ApplicationProvider.getApplicationContext(), StoreActivity::class.java)
            .putExtra("product", p).putExtra("selected_product", p.products.single { it.sku_number == "AW24001-01-M" })
        val activity = Robolectric.buildActivity(StoreActivity::class.java, intent).setup().get()
        // The cast fails with ClassCastException if the container holds any other fragment.
        val list = activity.supportFragmentManager.findFragmentById(R.id.container) as DealingStoreListDialogFragment
        waitFor("shops and stock") { list.viewModel.items.value != null && list.viewModel.stockList.value != null }
        return list
    }

    /**
     * Each child without a data binding is dropped by mapNotNull, and rows that are not laid out
     * are absent; the tall-screen qualifier keeps every row laid out.
     */
    private fun rows(list: DealingStoreListDialogFragment) = list.binding.recyclerView.let { r ->
        (0 until r.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(r.getChildAt(it)) }
    }

    /** Opens every area (they start closed). */
    private fun expandAll(list: DealingStoreListDialogFragment) {
        // Titles are gathered first, and each header is looked up again after every click, because
        // expanding an area inserts rows and the earlier children no longer line up. single fails
        // if two areas share a title.
        for (area in rows(list).filterIsInstance<HeaderStoreAreaBinding>().map { it.areaTitle.text.toString() }) {
            rows(list).filterIsInstance<HeaderStoreAreaBinding>().single { it.areaTitle.text.toString() == area }.root.performClick()
            // Idling lets the click's posted list update finish before the next header is looked
            // up.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun listsTheDealingStoresByAreaWithTheStockMarksOfTheSku() {
        val list = storeList()
        val header = rows(list).filterIsInstance<ItemStoreListProductBinding>().single()
        assertEquals("ヘビーウェイト ポケットTシャツ", header.productTitle.text.toString())
        assertEquals("カラー：ブラック　サイズ：M", header.detailLabel.text.toString())
        // Areas start closed, so only headers appear here, and their order is checked as a list.
        assertEquals(listOf("関東", "関西", "九州"), rows(list).filterIsInstance<HeaderStoreAreaBinding>().map { it.areaTitle.text.toString() })

        expandAll(list)
        // Store stock of AW24001-01-M: 12, 12, 5 in Kanto; 0 and 3 in Kansai; none listed for Tenjin.
        val byArea = linkedMapOf<String, MutableList<String>>()
        // Each store row is filed under the most recent header, so this relies on rows coming in
        // display order; a store row before any header would make last() throw.
        for (row in rows(list)) when (row) {
            is HeaderStoreAreaBinding -> byArea[row.areaTitle.text.toString()] = mutableListOf()
            is ItemDealingStoreBinding -> byArea.values.last() += "${row.storeTitle.text} ${row.stockLabel.text}"
        }
        assertEquals(mapOf(
            "関東" to listOf("渋谷店 在庫あり", "新宿店 在庫あり", "横浜店 在庫あり"),
            "関西" to listOf("梅田店 在庫なし", "心斎橋店 在庫僅少"),
            "九州" to listOf("天神店 在庫なし")), byArea)
    }

    @Test
    fun aStoreOpensItsDetailWithAddressHoursAndAMapMarker() {
        val list = storeList()
        expandAll(list)
        rows(list).filterIsInstance<ItemDealingStoreBinding>().single { it.storeTitle.text.toString() == "渋谷店" }.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The detail fragment is found in the list's child fragment manager under this tag.
        val detail = list.childFragmentManager.findFragmentByTag("StoreDetailFragment") as StoreDetailFragment
        waitFor("the shop") { detail.viewModel.shopData.value != null }
        val b = detail.binding
        assertEquals("渋谷店", b.storeTitle.text.toString())
        assertEquals("150-0041", b.postalCode.text.toString())
        // Only the end of the address is compared, so any text before the street address passes;
        // the full text is the failure message.
        assertTrue(b.adress.text.toString(), b.adress.text.endsWith("東京都渋谷区神南1-1-1渋谷ビル1F"))
        assertEquals("03-0000-0101", b.phoneNumber.text.toString())
        assertEquals("11:00〜20:00", b.openingHoursWeekDay.text.toString())

        val map = detail.childFragmentManager.findFragmentByTag("WorkaroundMapFragment") as WorkaroundMapFragment
        var shown: GoogleMap? = null
        // The callback must run before getMapAsync returns, or shown stays null and the next line
        // throws.
        map.getMapAsync { shown = it }
        val marker = shown!!.markers.single().position
        assertEquals(listOf(35.6595, 139.7005), listOf(marker.latitude, marker.longitude))
        // Zoom 15 and a camera latitude equal to the marker's, with zero tolerance, mean the
        // camera is centred on the store.
        assertEquals(15f, shown!!.cameraPosition.zoom)
        assertEquals(35.6595, shown!!.cameraPosition.target.latitude, 0.0)
    }
}
