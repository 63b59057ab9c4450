/*
 * Reformats yyyyMMdd date IDs into display strings with SimpleDateFormat, formatting in the
 * Japanese locale.
 */
package com.calvotro.freaksstoreapp.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun convertDateIdToString(dateId: String?, format: String? ): String {
    val formatIn = "yyyyMMdd"
    val sdFormat = SimpleDateFormat(formatIn)
    // Null, empty or non-8-character IDs give ""; "20240105" with "yyyy/MM/dd" gives "2024/01/05".
    return when {
        dateId.isNullOrEmpty() -> ""
        dateId.length != 8 -> ""
        else -> sdFormat.parse(dateId)?.toString(format)?:""
    }
}

fun Date.toString(format: String?): String {
    val sdFormat = SimpleDateFormat(format, Locale.JAPAN)
    return sdFormat.format(this)
}
