/*
 * Maps the <feed> XML root for TikXml: each <entry> child becomes a list item and the <title> text
 * becomes the title.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "feed")
data class HomeTopicsResponse(
    @Element(name = "entry")
    val entry: List<Entry>?,
    @PropertyElement(name = "title")
    val title: String?
)
