package com.calvotro.freaksstoreapp.db.remote.model.request

import java.io.Serializable

/**
 * Asks for the member's mail-magazine subscriptions (api/referencecustmailmaga).
 */
data class ReferenceUstMailMagaRequest(
    val sourceHost: Int,
    val kaiinNo: String?
) : Serializable {
    fun toXmlString(): String = memberRequestXml(sourceHost, "KaiinNo" to kaiinNo)
}
