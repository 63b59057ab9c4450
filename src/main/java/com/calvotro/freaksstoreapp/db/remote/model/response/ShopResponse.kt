/*
 * Wraps one page of shops with its paging counters and status fields, and can narrow the page to
 * the shops of a single area.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

data class ShopResponse(
    var data: List<ShopData>,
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
) {
    /**
     * Keeps the shops whose first tag has the area's pathname, in their original order. A shop
     * with no tags yields null, so it matches only when the area's pathname is also null.
     */
    fun getByArea(area: ShopAreaData): List<ShopData> {
        return data.filter {
            it.tags.getOrNull(0)?.pathname == area.pathname
        }
    }
}
