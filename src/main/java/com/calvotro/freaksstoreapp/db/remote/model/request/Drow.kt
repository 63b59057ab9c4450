/*
 * Builds one hand-written drow XML fragment that carries a single mailmaga code.
 */
package com.calvotro.freaksstoreapp.db.remote.model.request

import java.io.Serializable

import org.simpleframework.xml.Root

@Root(name = "drow")
data class Drow(
    var mailmagaCode: String?
) : Serializable {
    fun toXmlString(): String {
        val sb = StringBuilder()
        sb.append("<drow>\n")
        // A null code yields an empty element, written as <MailmagaCode></MailmagaCode>.
        sb.append("<MailmagaCode>")
            .append(mailmagaCode ?: "")
            .append("</MailmagaCode>\n")

        sb.append("</drow>")

        return sb.toString()
    }
}
