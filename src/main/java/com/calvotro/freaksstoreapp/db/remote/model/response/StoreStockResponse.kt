/*
 * Holds the parsed per-store stock rows and turns one shop's row into a display stock level.
 * getShopStock matches the shop's freetext1 against each row's storeCode as text, then reads that
 * row's threshold symbol. ShopStockType gives each level its label, icon and colors.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calvotro.freaksstoreapp.R

class StoreStockResponse : ArrayList<StoreStockResponseItem>(){

    /**
     * 判断店舗にストックがあるか
     */
    fun getShopStock(shopData: ShopData) : ShopStockType {
        val storeCodeList = this.map { item ->
            item.storeCode?.let { it.toString() }
        }

        // A shop with no matching row, or a row whose threshold is none of the three symbols, is
        // reported as OUT_STOCK.
        if(!storeCodeList.contains(shopData.freetext1)) return ShopStockType.OUT_STOCK

        val item = this.firstOrNull { item->
            item.storeCode?.let { "${it}" == shopData.freetext1 }?: false
        }

        return when(item?.threshold) {
            "○" ->  {
                ShopStockType.IN_STOCK
            }
            "×" -> {
                ShopStockType.OUT_STOCK
            }
            "△" -> {
                ShopStockType.LITTLE
            }
            else -> {
                ShopStockType.OUT_STOCK
            }
        }
    }

    enum class ShopStockType(val  title: String, @DrawableRes val iconRes: Int,@ColorRes val  textColor: Int, @ColorRes val backGroundColor: Int) {
        IN_STOCK("在庫あり", R.mipmap.icon_circle, R.color.white, R.color.dark_gray),
        LITTLE("在庫僅少", R.mipmap.sankaku, R.color.white, R.color.dark_gray),
        OUT_STOCK("在庫なし", R.mipmap.combined_shape,  R.color.black, R.color.white),
    }
}
