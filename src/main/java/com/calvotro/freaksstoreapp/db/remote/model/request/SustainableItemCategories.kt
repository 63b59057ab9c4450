package com.calvotro.freaksstoreapp.db.remote.model.request

/**
 * Sustainable item filter of the product search; pathname is the tag sent in tagp.
 */
enum class SustainableItemCategories(override val title: String, override val index: Int, val pathname: String) : CheckBoxItem {
    ORGANIC("オーガニック素材", 0, "company.product.sustainable.organic"),
    RECYCLED("リサイクル素材", 1, "company.product.sustainable.recycled")
}
