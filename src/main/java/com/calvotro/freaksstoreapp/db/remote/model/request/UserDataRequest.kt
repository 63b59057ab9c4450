package com.calvotro.freaksstoreapp.db.remote.model.request

import java.io.Serializable

/**
 * Member lookup (api/referencecustex) by mail address and the SHA-512 hex of the password.
 */
data class UserDataRequest(
    val loginId: String,
    val password: String,
    val sourceHost: Int = 2
) : Serializable {
    fun toXmlString(): String = memberRequestXml(sourceHost, "LoginId" to loginId, "LoginPassword" to password)
}
