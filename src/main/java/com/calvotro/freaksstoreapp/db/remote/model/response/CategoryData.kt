/*
 * Holds one category record with its child product categories, display level, publication time and
 * status fields.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

data class CategoryData(
    val children: List<ProductCategory>,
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
