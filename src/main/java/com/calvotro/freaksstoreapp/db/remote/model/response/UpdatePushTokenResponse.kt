package com.calvotro.freaksstoreapp.db.remote.model.response

/**
 * Reply of update_push_token; only the envelope is read.
 */
class UpdatePushTokenResponse : BaseCacheModel()
