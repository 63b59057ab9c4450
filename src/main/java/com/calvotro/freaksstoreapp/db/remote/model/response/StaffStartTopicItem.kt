package com.calvotro.freaksstoreapp.db.remote.model.response

import java.util.Date

/**
 * Content model
 */
data class StaffStartTopicItem(
    val article_id: String,
    val label: StaffStartLabel,
    val shop: StaffStartShop,
    val user: StaffStartUser,
    val title: String,
    val description: String,
    val first_published_at: Date,
    val latest_published_at: Date,
    val tags: List<StaffStartTag>,
    val pv: Int,
    val resized_main_images: StaffStartResizedImage
)
