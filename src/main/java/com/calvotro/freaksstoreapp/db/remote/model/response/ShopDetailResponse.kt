/*
 * Pairs one shop's ShopData with the server's status, code and success fields.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

data class ShopDetailResponse(
    val `data`: ShopData,
    val status: String,
    val statuscode: Int,
    val success: Boolean,
    val system_status: String
)
