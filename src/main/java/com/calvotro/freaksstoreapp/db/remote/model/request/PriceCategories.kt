package com.calvotro.freaksstoreapp.db.remote.model.request

/**
 * Price type filter of the product search; SALE_ONLY sends on_sale=true.
 */
enum class PriceCategories(override val title: String, override val index: Int) : CheckBoxItem {
    ALL("すべて", 0),
    SALE_ONLY("セール商品のみ", 1)
}
