/*
 * Serializable image record with an id, a kind code and name, and two URLs.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import java.io.Serializable

data class Image(
    val id: String,
    val image_kind: Int,
    val image_kind_name: String,
    val url: String,
    val url_xs: String
): Serializable
