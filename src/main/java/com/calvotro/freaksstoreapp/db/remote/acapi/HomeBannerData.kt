/*
 * Holds one banner record, carried by HomeBannerList next to its success flag. Names mirror the
 * snake_case keys and timestamps stay raw strings. Only images has a typed element (BannerImage);
 * the other lists accept any element.
 */
package com.calvotro.freaksstoreapp.db.remote.acapi

data class HomeBannerData(
    val brands: List<Any>,
    val categories: List<Any>,
    val close_at: String,
    val company_id: Int,
    val content: String,
    val created_at: String,
    val id: String,
    val image_id: String,
    val image_url: String,
    val images: List<BannerImage>,
    val links: List<Any>,
    val name: String,
    val pathname: String,
    val powertypes: List<Any>,
    val public_at: String,
    val shops: List<Any>,
    val status_id: Int,
    val tags: List<Any>,
    val targets: List<Any>,
    val title: String,
    val type: String,
    val updated_at: String
)
