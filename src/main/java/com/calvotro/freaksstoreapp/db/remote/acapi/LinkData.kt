package com.calvotro.freaksstoreapp.db.remote.acapi

import java.io.Serializable

/**
 * One link of a content record.
 */
class LinkData : Serializable {
    var id: String? = null
    var title: String? = null
    var url: String? = null
}
