/*
 * Gson-mapped stock row for one store and product; a row with a null storeCode never matches any
 * shop in getShopStock.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import com.google.gson.annotations.SerializedName

data class StoreStockResponseItem(
    val CSCode: String,
    @SerializedName("inventQuantity")
    val inventQuantity: Int,
    val mov7SalesQuantity: Int,
    @SerializedName("productCode")
    val productCode: String,
    @SerializedName("storeCode")
    val storeCode: Int?,
    val threshold: String
)
