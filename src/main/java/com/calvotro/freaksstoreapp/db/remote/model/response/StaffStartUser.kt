/*
 * Immutable user profile record; every field, including height and gender code, is a String.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

data class StaffStartUser (
    val user_id: String,
    val user_code: String,
    val name: String,
    val name_kana: String,
    val height: String,
    val gender_code: String,
    val gender_name: String,
    val image_url: String,
)
