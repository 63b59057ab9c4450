/*
 * Opens the shop list by deep link and checks the grouping the adapter holds: areas in server
 * order, shops within each area, and no closed shop. It then expands the first area, opens its
 * first shop's detail dialog and checks the dialog's text fields and map position. Last, it checks
 * that tapping the phone number starts a dial intent. Each step waits on conditions such as the
 * adapter being attached, the refresh indicator stopping, or the dialog showing, rather than for a
 * fixed time.
 */
package com.calvotro.freaksstoreapp.ui.main.shop

import android.content.Intent
import android.widget.TextView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.ui.main.idleUntil
import com.calvotro.freaksstoreapp.ui.main.otherScreen
import com.calvotro.freaksstoreapp.ui.main.startMain
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ShopListFragmentTest {
    companion object {
        /**
         * Runs once before any test of the class, so the shop request finds the server already
         * listening on port 18080.
         */
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    @Test
    fun shopsAreGroupedByAreaAndAShopOpensItsDetailWithAddressHoursPhoneAndMap() {
        val main = startMain("storeapp://shop")
        val shops = main.otherScreen<ShopListFragment>()
        // All three conditions are needed before reading groups: an adapter exists, it is the one
        // set on the list, and the swipe refresh has stopped, which shows the request has
        // answered.
        idleUntil { shops.adapter != null && shops.binding.list.adapter === shops.adapter && !shops.binding.swipeRefresh.isRefreshing }
        // Areas in the server's order; shops by display level, one without a level last; the closed shop is not listed.
        assertEquals(listOf(
            "関東エリア" to listOf("渋谷店", "新宿店", "横浜店"),
            "関西エリア" to listOf("梅田店", "心斎橋店"),
            "九州エリア" to listOf("天神店")
        ), shops.adapter!!.groups.map { it.title to it.items.map { shop -> shop.storeName } })

        // The area opens on a tap, and its first shop opens the detail.
        val list = shops.binding.list
        // Child 0 is the first area's row. Tapping it opens that area.
        list.getChildAt(0).performClick()
        // Six items fits three area rows plus the three shops of the opened area. childCount above
        // 1 ensures the first shop's row has been laid out.
        idleUntil { shops.adapter!!.itemCount == 6 && list.childCount > 1 }
        assertEquals("渋谷店", list.getChildAt(1).findViewById<TextView>(R.id.title_text).text.toString())
        // Child 1 is the first shop under the opened area, the one checked by name just above.
        list.getChildAt(1).performClick()
        var detail: ShopDetailDialogFragment? = null
        idleUntil {
            // The detail is looked up among the list fragment's child fragments. The wait lasts
            // until its dialog is actually showing.
            detail = shops.childFragmentManager.fragments.filterIsInstance<ShopDetailDialogFragment>().firstOrNull()
            detail?.dialog?.isShowing == true
        }
        val binding = detail!!.binding!!
        // Puts any pending data-binding values onto the views before their text is read.
        binding.executePendingBindings()
        assertEquals(listOf("渋谷店", "150-0041", "東京都渋谷区神南1-1-1渋谷ビル1F", "11:00〜20:00", "03-0000-0101"),
            listOf(binding.storeTitle, binding.postalCode, binding.adress, binding.openingHoursWeekDay, binding.phoneNumber)
                .map { it.text.toString() })
        var map: GoogleMap? = null
        // map is read right after this call, so the test relies on the callback running before
        // getMapAsync returns. If it did not, map!! would throw.
        detail!!.mapFragment.getMapAsync { map = it }
        fun LatLng.pair() = latitude to longitude
        // Both the camera target and the last marker must sit on the shop's coordinates.
        assertEquals(35.6595 to 139.7005, map!!.cameraPosition.target.pair())
        assertEquals(35.6595 to 139.7005, map!!.markers.last().position.pair())

        // The phone number dials.
        binding.phoneNumber.performClick()
        // Pops the activity that the phone tap started. The pair check covers the action and the
        // tel: URI together.
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:03-0000-0101", dial.action to dial.dataString)
    }
}
