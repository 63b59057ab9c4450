/*
 * Immutable record pairing a value slug with two display strings.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

data class StaffStartUserAttributeValue (
    val slug: String,
    val display_value: String,
    val other_display_value: String
)
