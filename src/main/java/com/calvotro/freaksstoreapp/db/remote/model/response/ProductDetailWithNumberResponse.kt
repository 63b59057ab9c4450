/*
 * Holds a reply carrying a list of ProductData with paging counters and status flags; its fields
 * match ProductListResponse one for one, so only the type name differs.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import java.io.Serializable

data class ProductDetailWithNumberResponse(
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
): Serializable
