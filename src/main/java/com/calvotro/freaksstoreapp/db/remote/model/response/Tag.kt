/*
 * Plain serializable data holder for one tag read from a remote response.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import java.io.Serializable

data class Tag(
    val display_level: Long,
    val id: String,
    val label: String,
    val name: String,
    val pathname: String,
    val title: String
):Serializable
