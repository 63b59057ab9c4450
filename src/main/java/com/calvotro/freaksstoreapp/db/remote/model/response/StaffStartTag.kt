/*
 * Minimal tag record: a tag_id and a name, both non-null strings.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

data class StaffStartTag(
    val tag_id: String,
    val name: String

)
