package com.calvotro.freaksstoreapp.db.remote.model.request

/**
 * Rows of the narrow-down screen, in display order.
 */
enum class ProductNarrowCategories(val title: String) {
    PRICE("価格"),
    SEX("性別"),
    CATEGORY("カテゴリー"),
    SHOP("ショップ"),
    PRICE_TYPE("価格タイプ"),
    SUSTAINABLE_ITEM("サステナブルアイテム"),
    BRAND("ブランド")
}
