/*
 * Gson maps JSON key ITEM_CD to itemCd and FREE_ITEM21 to nullable text.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import com.google.gson.annotations.SerializedName

data class SizeData (
    @SerializedName("ITEM_CD")
    val itemCd: String,
    @SerializedName("FREE_ITEM21")
    val text: String?
)
