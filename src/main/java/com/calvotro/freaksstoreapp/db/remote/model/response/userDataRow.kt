/*
 * Maps one XML "row" element of a member-data response to a data class, with the error code and
 * description alongside the record fields, every field held as a nullable String. TikXml fills the
 * constructor parameters from the child elements named in the annotations. The class adds
 * read-only helpers that derive display values from the raw strings: an error check, a formatted
 * point-limit date and blank-safe address lines.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import com.calvotro.freaksstoreapp.util.convertDateIdToString
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

import java.io.Serializable

/**
 * Serializable lets a parsed row be passed through Java serialization, so every field's type must
 * stay serializable too.
 */
@Xml(name = "row")
data class userDataRow(
        @PropertyElement(name = "ERRORCODE") var errorCode: String?,
        @PropertyElement(name = "ERRORDES") var errordes: String?,
        @PropertyElement(name = "KaiinNo") var kaiinNo: String?,
        @PropertyElement(name = "PinNo") var pinNo: String?,
        @PropertyElement(name = "Password") var password: String?,
        @PropertyElement(name = "EntryDateId") var entryDateId: String?,
        @PropertyElement(name = "DropDateId") var dropDateId: String?,
        @PropertyElement(name = "StoreCodeN") var storeCodeN: String?,
        @PropertyElement(name = "StoreCodeM") var soreCodeM: String?,
        @PropertyElement(name = "KaiinStatus") var kaiinStatus: String?,
        @PropertyElement(name = "KaiinKbn") var kaiinKbn: String?,
        @PropertyElement(name = "NameKn1") var nameKn1: String?,
        @PropertyElement(name = "NameKn2") var nameKn2: String?,
        @PropertyElement(name = "NameKj1") var nameKj1: String?,
        @PropertyElement(name = "NameKj2") var nameKj2: String?,
        @PropertyElement(name = "PostNo") var postNo: String?,
        @PropertyElement(name = "Addr1") var addr1: String?,
        @PropertyElement(name = "Addr2") var addr2: String?,
        @PropertyElement(name = "Addr3") var addr3: String?,
        @PropertyElement(name = "TelNo") var telNo: String?,
        @PropertyElement(name = "MailAddr") var mailAddr: String?,
        @PropertyElement(name = "Sex") var sex: String?,
        @PropertyElement(name = "BirthDateId") var birthDateId: String?,
        @PropertyElement(name = "DMFlag") val DMFlag: String?,
        @PropertyElement(name = "DMRetFlag") val DMRetFlag: String?,
        @PropertyElement(name = "MMFlag") val MMFlag: String?,
        @PropertyElement(name = "MMRetFlag") val MMRetFlag: String?,
        @PropertyElement(name = "EmpFlag") val empFlag: String?,
        @PropertyElement(name = "LastMaintDate") var lastMaintDate: String?,
        @PropertyElement(name = "TotalPoint") var totalPoint: String?,
        @PropertyElement(name = "PointLimitDateId") var pointLimitDateId: String?,
        @PropertyElement(name = "RankName") var rankName: String?,
        @PropertyElement(name = "NextRankDateId") var nextRankDateId: String?,
        @PropertyElement(name = "CurYearMonetary") var curYearMonetary: String?
) : Serializable {

    // Only the exact string "0" means success. For example, "0" gives false, while "1", an empty
    // string or a null code from a missing ERRORCODE element all give true.
    val isError get() = errorCode != "0"

    // Delegates to convertDateIdToString with a fixed "yyyy/MM/dd" pattern and returns that
    // helper's nullable result unchanged.
    fun displayPointLimitedDate(): String? {
        return convertDateIdToString(pointLimitDateId, "yyyy/MM/dd")
    }

    // Empty or "not set" addresses are shown as blank
    val displayAddr1 get() = if (addr1.isNullOrEmpty() || addr1 == "未設定") "" else addr1!!
    // addr1 to addr3 are var properties, which Kotlin cannot smart-cast, hence the !!. The null
    // case has already been handled by the first test.
    val displayAddr2 get() = if (addr2.isNullOrEmpty() || addr2 == "未設定") "" else addr2!!
    // Traced: null, "" and the placeholder all give "", and any other value such as "Bldg 3" is
    // returned as is.
    val displayAddr3 get() = if (addr3.isNullOrEmpty() || addr3 == "未設定") "" else addr3!!

}
