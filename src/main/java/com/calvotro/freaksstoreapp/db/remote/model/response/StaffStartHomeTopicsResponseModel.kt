/*
 * Wraps a response holding an integer code, topic items and an integer total.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

data class StaffStartHomeTopicsResponseModel(
    val code: Int,
    val item: List<StaffStartTopicItem>,
    val total: Int
)
