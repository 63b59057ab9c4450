/*
 * Holds a list of Drow entries and concatenates their XML fragments into one string.
 */
package com.calvotro.freaksstoreapp.db.remote.model.request

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "details")
data class Details(
    @ElementList
    var drow: List<Drow>
) {
    /**
     * Adds no enclosing tag or separator, and an empty list yields an empty string.
     */
    fun toXmlString(): String {
        val sb = StringBuilder()
        drow.forEach {
            sb.append(it.toXmlString())
        }
        return sb.toString()
    }
}
