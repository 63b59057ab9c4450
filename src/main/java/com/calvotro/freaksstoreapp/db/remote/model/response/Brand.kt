/*
 * Immutable, Serializable record of one brand's details, whose brandInitial method files each
 * brand under one uppercase ASCII letter or under the shared "#" group.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import java.io.Serializable

data class Brand(val company_id: String,
                 val concept: String,
                 val created_at: String,
                 val english_name: String,
                 val fax: String,
                 val id: String,
                 val image_id: String,
                 val image_url: String,
                 val images: List<Image>,
                 val links: List<Any>,
                 val name: String,
                 val participation: Boolean,
                 val phonetic_name: String,
                 val tags: List<Any>,
                 val targets: List<Any>,
                 val tel: String,
                 val type: String,
                 val updated_at: String) : Serializable {

    companion object {
        /**
         * Shared group for names that are empty or start with anything other than an ASCII letter,
         * such as digits, symbols or kana.
         */
        const val INITIAL_ETC = "#"
    }

    // 頭文字が英字なら大文字にして返し、それ以外は INITIAL_ETC を返す
    fun brandInitial(): String = when (name.isNotEmpty() && (name[0] in 'a'..'z' || name[0] in 'A'..'Z')) {
        // Only the first character is used, in upper case. Example: "alpha" gives "A", "Zeta"
        // gives "Z", while "4ever" and "" give "#".
        true -> name.substring(0, 1).uppercase()
        else -> INITIAL_ETC
    }
}
