/*
 * Opens the about-member screen, which needs no server because its rank and benefit tables come
 * from the app's assets, and checks the table sizes and the header.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.calvotro.freaksstoreapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MypageAboutMemberFragmentTest {
    @Test
    fun showsTheRankTableFromTheAssets() {
        val activity = Robolectric.buildActivity(MypageAboutMemberActivity::class.java).setup().get()
        // One looper pass lets the tables be laid out so their children exist.
        waitUntil { true }
        val b = (activity.supportFragmentManager.findFragmentById(R.id.container) as MypageAboutMemberFragment).binding
        // Rank.json: 5 shown ranks (columns and card tabs); MembershipBenefits.json: 7 benefit rows under the header row.
        assertEquals(5, b.cardDetail.tabLayout.tabCount)
        assertEquals(5, (b.cardDetailTable.detailView.layoutManager as GridLayoutManager).spanCount)
        assertEquals(7, b.cardDetailTable.titleView.adapter!!.itemCount)
        // The detail grid has five columns and eight rows, the header plus seven benefits, so it
        // holds 8 × 5 = 40 cells.
        assertEquals(8 * 5, b.cardDetailTable.detailView.adapter!!.itemCount)
        // The first five children form the header row, one rank title per column.
        val header = (0 until 5).map { b.cardDetailTable.detailView.getChildAt(it).findViewById<TextView>(R.id.rank_title).text.toString() }
        assertEquals(listOf("BRONZE", "SILVER", "GOLD", "PLATINUM", "DIAMOND"), header)

        activity.findViewById<View>(R.id.back_button).performClick()
        // The back button finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
