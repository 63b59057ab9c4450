/*
 * Holds one category response: the CategoryData payload plus status text, status code, success
 * flag, system status and lifelimit.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

data class ProductCategoryResponse(
    val data: CategoryData,
    val lifelimit: Int,
    val status: String,
    val statuscode: Int,
    val success: Boolean,
    val system_status: String
)
