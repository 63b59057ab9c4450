/*
 * Immutable record of one category with untyped children, display level, path name, publish time,
 * status id and status name.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

data class ChildrenCategory(
        val children: List<Any>,
        val description: String,
        val display_level: Int,
        val id: String,
        val name: String,
        val pathname: String,
        val publish_at: String,
        val status_id: Int,
        val status_id__name: String,
        val title: String
)
