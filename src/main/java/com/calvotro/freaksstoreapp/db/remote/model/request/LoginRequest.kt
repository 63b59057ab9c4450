/*
 * Request payload that pairs a username with a password.
 */
package com.calvotro.freaksstoreapp.db.remote.model.request

data class LoginRequest(
    val password: String,
    val username: String
)
