package com.calvotro.freaksstoreapp.db.remote.acapi

import java.io.Serializable

/**
 * One image of a content record (same wire shape as model.response.ImageX).
 */
class ImageData : Serializable {
    var id: String? = null
    var image_kind: Int? = null
    var image_kind_name: String? = null
    var url: String? = null
    var url_xs: String? = null
    var width: Int? = null
    var height: Int? = null
}
