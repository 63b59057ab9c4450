/*
 * Minimal reply with only a success value, held as a nullable string rather than a Boolean.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

data class BaseResponse(val success: String? = null)
