/*
 * Holds the drow list of a mail-magazine reply, filled by its adapter in XmlTypeAdapters.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import com.tickaroo.tikxml.annotation.Xml
import java.io.Serializable

/**
 * `<details>` of a mail-magazine reply: one `<drow><MailmagaCode>…</MailmagaCode></drow>` per
 * subscribed magazine.
 */
@Xml(name = "details")
class ResponseDetails(private val drow: List<MailmagaRow>?) : Serializable {
    /**
     * A missing list reads as empty, so callers can iterate without a null check.
     */
    fun getDrow(): List<MailmagaRow> = drow ?: emptyList()

    class MailmagaRow(private val mailmagaCode: String?) : Serializable {
        fun getMailmagaCode(): String? = mailmagaCode
    }
}
