/*
 * Converts a fixed 40dp to pixels and formats yen prices, e.g. 1234567 as "¥1,234,567".
 */
package com.calvotro.freaksstoreapp.util

import android.content.Context

fun convertDp2Px(context: Context): Float {
    val displayMetrics = context.resources.displayMetrics
    return 40 * displayMetrics.density
}

fun Int.toPriceText(): String {
    return "¥%,d".format(this)
}
