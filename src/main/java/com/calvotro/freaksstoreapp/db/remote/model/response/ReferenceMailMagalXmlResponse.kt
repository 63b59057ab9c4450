package com.calvotro.freaksstoreapp.db.remote.model.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Reply of api/referencecustmailmaga; data is the first row, its details the subscribed codes.
 */
@Xml
data class ReferenceMailMagalXmlResponse(
    @Element(name = "row") val row: List<ReferenceMailMagaDataRow>?
) {
    val data: ReferenceMailMagaDataRow? get() = row?.getOrNull(0)
}
