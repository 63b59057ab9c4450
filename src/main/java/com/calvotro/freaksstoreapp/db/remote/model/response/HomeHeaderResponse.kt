/*
 * Holds the home header reply: the HomeHeaderData payload with status, code and success flags.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

data class HomeHeaderResponse(
    val data: HomeHeaderData,
    val lifelimit: Int,
    val status: String,
    val statuscode: Int,
    val success: Boolean,
    val system_status: String
)
