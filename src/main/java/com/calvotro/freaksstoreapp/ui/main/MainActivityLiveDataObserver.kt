/*
 * Observes LiveData for one of two targets chosen by classId; the emitted value is cast but not
 * otherwise used. For 0 the target must be MainActivity: rank and point are copied from
 * UserDataPrefrence into its view model. When a rank is set, the KarteUtils rank whose name equals
 * its English name supplies the background color, e.g. gradientColorEnd "ffffff" becomes
 * "#ffffff". Any other classId treats the target as ColorSizeSelectBottomSheetFragment and
 * refreshes its size adapter.
 */
package com.calvotro.freaksstoreapp.ui.main

import android.graphics.Color
import androidx.lifecycle.Observer
import com.calvotro.freaksstoreapp.UserDataPrefrence
import com.calvotro.freaksstoreapp.db.remote.model.response.StoreStockResponse
import com.calvotro.freaksstoreapp.ui.product.ColorSizeSelectBottomSheetFragment
import com.calvotro.freaksstoreapp.util.KarteUtils

class MainActivityLiveDataObserver(private val classId:Int, private val target:Any) :Observer<Any?> {
    override fun onChanged(t: Any?){
        when(classId){
            0->{
                target as MainActivity
                (t as Boolean?).also{
                    val prefrence = UserDataPrefrence(target)
                    target.viewModel.rank.value = prefrence.currentRank
                    // A missing point is stored as an empty string.
                    target.viewModel.point.value = prefrence.sharedPreferences.getString("point", "") ?: ""
                    if(prefrence.currentRank != null) {
                        (KarteUtils.requestRankData(target)).forEach { rank ->
                            if (rank.name == prefrence.currentRank!!.nameEn) {
                                // parseColor throws IllegalArgumentException on a malformed
                                // gradientColorEnd; if several ranks match, the last one sets the
                                // color.
                                val backgroundColor: Int = Color.parseColor("#" + rank.gradientColorEnd)
                                target.viewModel.rankBackgroundColor.value = backgroundColor
                            }
                        }
                    }
                }
            }
            else->{
                target as ColorSizeSelectBottomSheetFragment
                (t as StoreStockResponse?).also{
                    target.sizeAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
