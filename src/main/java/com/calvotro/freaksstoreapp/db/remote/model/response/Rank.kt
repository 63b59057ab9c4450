/*
 * Defines five ranks with Japanese and English labels, a hex color and a tab position 0 to 4;
 * lookups outside these values return null.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import android.graphics.Color

enum class Rank(val nameJp: String,
                val nameEn: String,
                val colorCode: String,
                val tabIndex: Int)
{
    BRONZE("ブロンズ", "BRONZE", "#a68f68", 0),
    SILVER("シルバー", "SILVER", "#bebea1", 1),
    GOLD("ゴールド", "GOLD", "#d2bb00", 2),
    PLATINUM("プラチナ", "PLATINUM", "#638cc6", 3),
    DIAMOND("ダイアモンド", "DIAMOND", "#485371", 4);

    /**
     * Parses colorCode anew on every call rather than caching the resulting int.
     */
    fun color() = Color.parseColor(colorCode)

    companion object {
        fun getByIndex(index: Int) = values().find { it.tabIndex == index }
        fun getByJpName(name: String) = values().find { it.nameJp == name }
    }


}
