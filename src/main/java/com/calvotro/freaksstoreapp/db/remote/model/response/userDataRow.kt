package com.calvotro.freaksstoreapp.db.remote.model.response

import com.calvotro.freaksstoreapp.util.convertDateIdToString
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

import java.io.Serializable

/**
 * Maps one <row> element. Every field is nullable, so an element missing from the response leaves
 * its property null instead of failing the parse.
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
        @PropertyElement(name = "NameKn2") var NameKn2: String?,
        @PropertyElement(name = "NameKj1") var NameKj1: String?,
        @PropertyElement(name = "NameKj2") var NameKj2: String?,
        @PropertyElement(name = "PostNo") var postNo: String?,
        @PropertyElement(name = "Addr1") var Addr1: String?,
        @PropertyElement(name = "Addr2") var Addr2: String?,
        @PropertyElement(name = "Addr3") var Addr3: String?,
        @PropertyElement(name = "TelNo") var TelNo: String?,
        @PropertyElement(name = "MailAddr") var MailAddr: String?,
        @PropertyElement(name = "Sex") var Sex: String?,
        @PropertyElement(name = "BirthDateId") var BirthDateId: String?,
        @PropertyElement(name = "DMFlag") val DMFlag: String?,
        @PropertyElement(name = "DMRetFlag") val DMRetFlag: String?,
        @PropertyElement(name = "MMFlag") val MMFlag: String?,
        @PropertyElement(name = "MMRetFlag") val MMRetFlag: String?,
        @PropertyElement(name = "EmpFlag") val EmpFlag: String?,
        @PropertyElement(name = "LastMaintDate") var LastMaintDate: String?,
        @PropertyElement(name = "TotalPoint") var TotalPoint: String?,
        @PropertyElement(name = "PointLimitDateId") var PointLimitDateId: String?,
        @PropertyElement(name = "RankName") var RankName: String?,
        @PropertyElement(name = "NextRankDateId") var NextRankDateId: String?,
        @PropertyElement(name = "CurYearMonetary") var CurYearMonetary: String?
) : Serializable {

    // True for any code other than "0", including null, so a row whose ERRORCODE element is absent
    // also counts as an error.
    val isError get() = errorCode != "0"

    fun displayPointLimitedDate(): String? {
        // Returns null when the conversion returns null, so callers must handle a missing display
        // date.
        return convertDateIdToString(PointLimitDateId, "yyyy/MM/dd")
    }

    // Empty or "not set" addresses are shown as blank
    val displayAddr1 get() = if (Addr1.isNullOrEmpty() || Addr1 == "未設定") "" else Addr1!!
    // Addr1 to Addr3 are var properties, which Kotlin cannot smart-cast, hence the !!. The null
    // case has already been handled by the first test.
    val displayAddr2 get() = if (Addr2.isNullOrEmpty() || Addr2 == "未設定") "" else Addr2!!
    val displayAddr3 get() = if (Addr3.isNullOrEmpty() || Addr3 == "未設定") "" else Addr3!!

}
