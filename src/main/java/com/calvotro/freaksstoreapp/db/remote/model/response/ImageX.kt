/*
 * Serializable image record like Image, but also carrying a width and a height.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import java.io.Serializable

data class ImageX(
    val height: Int,
    val id: String,
    val image_kind: Int,
    val image_kind_name: String,
    val url: String,
    val url_xs: String,
    val width: Int
): Serializable
