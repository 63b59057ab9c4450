package com.calvotro.freaksstoreapp.db.remote.model.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Reply of api/registupdcustmailmaga: the new subscription set, in the same row shape as the reference call.
 */
@Xml
data class RegisterUpdCustMailMagalXmlResponse(
    @Element(name = "row") val row: List<ReferenceMailMagaDataRow>?
) {
    val data: ReferenceMailMagaDataRow? get() = row?.getOrNull(0)
}
