package com.calvotro.freaksstoreapp.db.remote.model.response

/**
 * contents/FREAKSApp/itemtext; data.content is the favourites notice.
 */
class ItemTextResponseModel(val data: ItemTextData) : BaseCacheModel()
