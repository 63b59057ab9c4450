/*
 * Holds a header image and works out which screen its link opens and a plain promotion text from
 * its title.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import android.text.Html

data class HeaderImage(
    val display_level: Int,
    val height: Int,
    val id: String,
    val link: String,
    val title: String,
    val url: String,
    val url_link: String,
    val url_xs: String,
    val width: Int
) {

    enum class LinkScreenType {
        PRODUCT,
        TOPIC
    }

    /**
     * Any other link value gives null.
     */
    val linkScreenType: LinkScreenType?
        get() = when (link) {
            "app-api://show_product_top" -> LinkScreenType.PRODUCT
            "app-api://show_topic_top" -> LinkScreenType.TOPIC
            else -> null
        }

    /**
     * Uses the title text before the first colon, or the whole title if there is none, with HTML
     * markup removed.
     */
    val promotionText: String
        get() = Html.fromHtml(title.split(":")[0], Html.FROM_HTML_MODE_COMPACT).toString()
}
