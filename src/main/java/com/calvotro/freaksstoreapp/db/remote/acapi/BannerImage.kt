/*
 * Holds one banner image's size, links and display level, and splits its title on colons into a
 * main title and a subtitle.
 */
package com.calvotro.freaksstoreapp.db.remote.acapi

import java.io.Serializable

data class BannerImage(
        val display_level: Int,
        val height: Int,
        val id: String,
        val link: String,
        val title: String,
        val url: String,
        val url_link: String,
        val url_xs: String,
        val width: Int
): Serializable {
    @Suppress("unused")
    fun getMainTitle(): String {
        return try {
            // A title with no colon returns whole; "Sale:Summer:2" gives "Sale".
            title.split(":")[0]
        }catch (e: Exception){
            ""
        }
    }

    @Suppress("unused")
    fun getSubTitle(): String {
        return try {
            // This is only the text between the first and second colons, so "Sale:Summer:2" gives
            // "Summer". A title with no colon throws, which yields "".
            title.split(":")[1]
        }catch (e: Exception){
            ""
        }
    }
}
