/*
 * Serializable data holder with exactly the same fields as Tag, but a distinct type.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import java.io.Serializable

data class TagX(
    val display_level: Long,
    val id: String,
    val label: String,
    val name: String,
    val pathname: String,
    val title: String
):Serializable
