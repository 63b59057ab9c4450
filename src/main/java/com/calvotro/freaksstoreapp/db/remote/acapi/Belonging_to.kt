/*
 * Describes what an item belongs to, and derives the last dash-separated segment of its id after
 * stripping class_id matches.
 */
package com.calvotro.freaksstoreapp.db.remote.acapi

import java.io.Serializable
import java.util.regex.Pattern

class Belonging_to : Serializable {
    var class_id: String? = null
    var id: String? = null
    var name: String? = null
    var resource: String? = null

    //終端pathを取得する
    @Suppress("unused")
    val idNo: String?
        get() {
            if (id != null && class_id != null) {
                // class_id compiles as a regex, so its special characters act as pattern syntax,
                // and an invalid pattern throws.
                val pattern = Pattern.compile(class_id!!)
                val end = pattern.matcher(id!!).replaceAll("")

                // For example, id "brand-shop-12" with class_id "brand-" becomes "shop-12", and
                // then "12".
                val parts = end.split("-").toTypedArray()
                if (parts.isNotEmpty()) {
                    return parts[parts.size - 1]
                }
            }
            return null
        }
}
