package com.calvotro.freaksstoreapp.db.remote.model.request

/**
 * Replaces the member's whole mail-magazine subscription set (api/registupdcustmailmaga); count is
 * the number of drow entries.
 */
data class RegisterUpdCustMailMagaRequest(
    val sourceHost: Int,
    val kaiinNo: String?,
    val count: String,
    val details: Details
) {
    fun toXmlString(): String = memberRequestXml(
        sourceHost, "KaiinNo" to kaiinNo, "Count" to count,
        inner = "<details>\n" + details.toXmlString() + "\n</details>\n"
    )
}
