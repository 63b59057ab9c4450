/*
 * Adds to the status and paging fields a private, nullable list of ContentData entries that starts
 * as null.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import com.calvotro.freaksstoreapp.db.remote.acapi.ContentData

open class BaseContentListModel : BaseCacheModel() {
    private var data: ArrayList<ContentData>? = null

}
