/*
 * Holds the fields of a member registration and turns them into one XML request document. Callers
 * build the data class, then call toXmlString, which hashes the password, escapes each free-text
 * field and fills a fixed template. The two flag strings are computed once, when the object is
 * built. The class is Serializable, so it can be passed around whole.
 */
package com.calvotro.freaksstoreapp.db.remote.model.request

import com.calvotro.freaksstoreapp.BuildConfig
import com.calvotro.freaksstoreapp.util.TextUtil
import java.io.Serializable

data class MemberRegisterRequest(
    val sourceHost: Int = 2,
    val loginPassword: String,
    val entryDate: String?,
    val nameKn1: String?,
    val nameKn2: String?,
    val nameKj1: String?,
    val nameKj2: String?,
    val postNo: String?,
    val add1: String?,
    val add2: String?,
    val add3: String?,
    val tel: String?,
    val mail: String?,
    val sex: SEX?,
    val birthDateId: String?,
    val dmFlag: Boolean = false,
    val mmFlag: Boolean = false
): Serializable {
    // The server expects "0" when the flag is set and "1" otherwise
    val dmFlagString = if (dmFlag) "0" else "1"
    /**
     * Written differently from dmFlagString but maps the same way: true gives "0" and false gives
     * "1".
     */
    val mmFlagString = if (!mmFlag) "1" else "0"

    /**
     * A fixed placeholder stands in when add1 is null or empty, so Addr1 is never blank in the
     * XML, unlike Addr3.
     */
    fun realAddr1(): String = if(add1.isNullOrEmpty()) "未設定" else add1
    fun realAddr2(): String = if(add2.isNullOrEmpty()) "未設定" else add2

    // Escapes characters that would otherwise break the XML structure
    private fun xmlEscape(value: String): String =
        value.replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&apos;")

    /**
     * Null optional fields become empty elements, such as <NameKn1></NameKn1>, and the element
     * order is fixed by the template.
     */
    fun toXmlString(): String {
        return run {
            // Only this hash goes into the XML; the plain loginPassword is never written out.
            val passwordHash = TextUtil.getSHA512(loginPassword)
            """<?xml version="1.0" encoding="UTF-8"?>
<request>
    <SOURCEHOST>${sourceHost}</SOURCEHOST>
    <AuthKey>${BuildConfig.MEMBER_AUTH_KEY}</AuthKey>
    <LoginPassword>${passwordHash}</LoginPassword>
    <EntryDateId>${xmlEscape(entryDate ?: "")}</EntryDateId>
    <NameKn1>${xmlEscape(nameKn1 ?: "")}</NameKn1>
    <NameKn2>${xmlEscape(nameKn2 ?: "")}</NameKn2>
    <NameKj1>${xmlEscape(nameKj1 ?: "")}</NameKj1>
    <NameKj2>${xmlEscape(nameKj2 ?: "")}</NameKj2>
    <PostNo>${xmlEscape(postNo ?: "")}</PostNo>
    <Addr1>${xmlEscape(realAddr1())}</Addr1>
    <Addr2>${xmlEscape(realAddr2())}</Addr2>
    <Addr3>${xmlEscape(add3 ?: "")}</Addr3>
    <TelNo>${xmlEscape(tel ?: "")}</TelNo>
    <MailAddr>${xmlEscape(mail ?: "")}</MailAddr>
    <Sex>${sex?.getXMLString() ?: ""}</Sex>
    <BirthDateId>${xmlEscape(birthDateId ?: "")}</BirthDateId>
    <DMFlag>${dmFlagString}</DMFlag>
    <MMFlag>${mmFlagString}</MMFlag>
    <StoreCodeN>0192</StoreCodeN>
    <StoreCodeM>0192</StoreCodeM>
</request>"""
        }
    }
}
