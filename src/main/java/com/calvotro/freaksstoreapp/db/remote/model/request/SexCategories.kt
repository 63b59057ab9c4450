package com.calvotro.freaksstoreapp.db.remote.model.request

/**
 * Sex filter of the product search; pathname is the tag sent in tagp.
 */
enum class SexCategories(override val title: String, override val index: Int, val pathname: String) : CheckBoxItem {
    MEN("MEN", 0, "company.product.sex.men"),
    WOMEN("WOMEN", 1, "company.product.sex.women"),
    KIDS("KIDS", 2, "company.product.sex.kids")
}
