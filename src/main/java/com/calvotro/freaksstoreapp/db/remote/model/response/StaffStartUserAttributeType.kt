/*
 * Immutable record pairing an attribute slug with its display text and unit.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

data class StaffStartUserAttributeType (
    val slug: String,
    val display_value: String,
    val unit: String
)
