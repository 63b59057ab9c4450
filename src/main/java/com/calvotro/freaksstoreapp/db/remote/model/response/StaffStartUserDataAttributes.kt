/*
 * Joins one attribute type with its value as a single record.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

data class StaffStartUserDataAttributes (
    val user_attribute_type: StaffStartUserAttributeType,
    val user_attribute_value: StaffStartUserAttributeValue
)
