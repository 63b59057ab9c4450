package com.calvotro.freaksstoreapp.db.remote.model.response

/**
 * contents/versionup_android; data.content is the JSON text read as NeedToUpdateExplainData.
 */
class NeedToUpdateResponseModel(val data: NeedToUpdateData) : BaseCacheModel()
