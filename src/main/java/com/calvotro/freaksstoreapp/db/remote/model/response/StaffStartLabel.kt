/*
 * Label record whose snake_case property names serve directly as JSON keys, with no annotations.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

data class StaffStartLabel(
    val label_id: String,
    val label_code: String,
    val name: String,
    val name_kana: String
)
