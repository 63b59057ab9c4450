/*
 * Holds a product list reply: a list of ProductData plus paging counters and status flags, all as
 * non-null read-only properties.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import java.io.Serializable

data class ProductListResponse (
    val data: List<ProductData>,
    val length: Int,
    val limit: Int,
    val maxlimit: Int,
    val offset: Int,
    val readsize: Int,
    val remainder: Int,
    val status: String,
    val statuscode: Int,
    val success: Boolean,
    val system_status: String,
    val total: Int,
    val total_over: Boolean
) : Serializable
