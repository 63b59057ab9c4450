/*
 * Immutable, Serializable holder for one reply: a Data payload together with status text, numeric
 * status code, success flag and system status.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import java.io.Serializable

data class AddFavoriteResponse(val data: Data,
                               val status: String,
                               val statuscode: Int,
                               val success: Boolean,
                               val system_status: String) : Serializable
