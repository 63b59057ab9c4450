package com.calvotro.freaksstoreapp.db.remote.model.request

import com.calvotro.freaksstoreapp.db.remote.model.response.Brand
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductCategory

/**
 * Search conditions turned into productclass query values: tagString is the comma list of tag
 * pathnames (sex, category, sustainable, shop category; ANDed by the server), brandString the comma
 * list of brand ids.
 */
class ProductListRequest(
    val keyWord: String?,
    sort: SortCategory?,
    offset: Int,
    sex: SexCategories?,
    val priceRange: Pair<Int, Int>?,
    brand: List<Brand>?,
    val priceType: PriceCategories?,
    category: ProductCategory?,
    sustaiable: SustainableItemCategories?,
    shopCategory: ProductCategory?
) {
    val orderBy: SortCategory? = sort
    val start: Int = offset
    /** Pre-encoded, as getProductList sends it unencoded. */
    val with: String? = "product%2Cpowertypeinstance%2Ccontent%2Clike"
    val tagString: String? = listOfNotNull(sex?.pathname, category?.pathname, sustaiable?.pathname, shopCategory?.pathname)
        .joinToString(",").ifEmpty { null }
    val brandString: String? = brand?.joinToString(",") { it.id }?.ifEmpty { null }
}
