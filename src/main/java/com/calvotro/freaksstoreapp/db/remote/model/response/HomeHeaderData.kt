/*
 * Holds a home header's data and steps through its images, with each read of nextImage moving
 * currentImage forward.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

data class HomeHeaderData(
    val brand_id: Int,
    val brands: List<Brand>,
    val categories: List<Any>,
    val close_at: String,
    val company_id: Int,
    val content: String,
    val created_at: String,
    val id: String,
    val image_id: String,
    val image_url: String,
    val images: List<HeaderImage>,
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
) {

    /**
     * Starts null, so the first read of nextImage returns images[0].
     */
    var currentImage: HeaderImage? = null

    // Advances to the next image, wrapping around to the first after the last one.
    val nextImage: HeaderImage? get() {
        if (images.isEmpty()) {
            return null
        } else {
            var index = 0
            currentImage?.let {
                // A currentImage not in the list gives indexOf -1, so index stays 0; with three
                // images, index 2 is the last and also wraps to 0.
                if (images.indexOf(it) != images.lastIndex) {
                    index = images.indexOf(it) + 1
                }
            }
            currentImage = images[index]
        }
        return currentImage
    }
}
