/*
 * Adds a private, nullable data field to the state inherited from BaseCacheModel.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import com.calvotro.freaksstoreapp.db.remote.acapi.ContentDataForNews

class NewsDetailModel : BaseCacheModel() {
    private var data: ContentDataForNews? = null
}
