/*
 * Adds a nullable list of news content to BaseCacheModel; only this class can assign it.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import com.calvotro.freaksstoreapp.db.remote.acapi.ContentDataForNews

class NewsListModel : BaseCacheModel() {
    var data: ArrayList<ContentDataForNews>? = null
        private set
}
