package com.calvotro.freaksstoreapp.db.remote.model.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml
import java.io.Serializable

/**
 * Reply of the member API's member calls: `<response><row>…</row></response>`; data is the first row.
 */
@Xml
data class UserXmlResponse(
    @Element(name = "row") val row: List<userDataRow>?
) : Serializable {
    val data: userDataRow? get() = row?.getOrNull(0)
}
