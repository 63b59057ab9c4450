package com.calvotro.freaksstoreapp.db.remote.model.request

import com.calvotro.freaksstoreapp.BuildConfig
import java.io.Serializable

/**
 * Member update (api/registupdcustex). password is already the SHA-512 hex. A null field is left out
 * of the XML, so the server keeps its value.
 */
data class MemberUpdateRequest(
    val kaiinNo: String?,
    val password: String,
    val addr1: String?,
    val addr2: String?,
    val addr3: String?,
    val phoneNumber: String?,
    val birthdateid: String?,
    val dmFlag: String?,
    val kanaNameFirst: String?,
    val kanaNameSecond: String?,
    val initilaName1: String?,
    val initilaName2: String?,
    val sex: String?,
    val entryDateId: String?,
    val mmFlag: String?,
    val mail: String?,
    val postNo: String?,
    val soreCodeM: String?,
    val empFlag: String?,
    val sourceHost: Int = 2
) : Serializable {
    fun toXmlString(): String = memberRequestXml(
        sourceHost, "KaiinNo" to kaiinNo, "Password" to password, "EntryDateId" to entryDateId,
        "NameKn1" to kanaNameFirst, "NameKn2" to kanaNameSecond, "NameKj1" to initilaName1, "NameKj2" to initilaName2,
        "PostNo" to postNo, "Addr1" to addr1, "Addr2" to addr2, "Addr3" to addr3, "TelNo" to phoneNumber,
        "MailAddr" to mail, "Sex" to sex, "BirthDateId" to birthdateid, "DMFlag" to dmFlag, "MMFlag" to mmFlag,
        "StoreCodeM" to soreCodeM, "EmpFlag" to empFlag
    )
}

/**
 * `<request>` with SOURCEHOST, the AuthKey setting and the given elements (escaped; null ones left out).
 * inner is appended unescaped before the closing tag.
 */
internal fun memberRequestXml(sourceHost: Int, vararg elements: Pair<String, String?>, inner: String = ""): String {
    val sb = StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<request>\n")
    sb.append("<SOURCEHOST>").append(sourceHost).append("</SOURCEHOST>\n")
    sb.append("<AuthKey>").append(BuildConfig.MEMBER_AUTH_KEY).append("</AuthKey>\n")
    elements.forEach { (name, value) ->
        if (value != null) {
            val escaped = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;")
            sb.append("<").append(name).append(">").append(escaped).append("</").append(name).append(">\n")
        }
    }
    return sb.append(inner).append("</request>").toString()
}
