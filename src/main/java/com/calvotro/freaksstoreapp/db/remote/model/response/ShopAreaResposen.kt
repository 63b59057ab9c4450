package com.calvotro.freaksstoreapp.db.remote.model.response

/**
 * The tags resource without scope: data is the array of the area root's direct children.
 */
data class ShopAreaResposen(
    val data: List<ShopAreaData>?,
    val status: String?,
    val statuscode: Int,
    val success: Boolean,
    val system_status: String?
)
