/*
 * Hand-written TikXml adapters turn the member API's XML replies into models. Each reply adapter
 * collects its row elements through readRows, which hands every row to the row type's registered
 * adapter, and the row adapters use readChildren to map child tag names to text. readChildren is
 * the one walker that all adapters share: its element callback lets a caller consume nested
 * elements itself, and its attribute map serves the atom link and category. Every adapter extends
 * ReadOnlyXmlTypeAdapter, so serializing any of these types throws.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml adapters (found by the "$$TypeAdapter" suffix) of the member API replies and the atom
// entry's link and category. The app only reads these documents, so writing them is not supported.

/**
 * Reads the rest of the current element: its attributes into attributes, child elements that element
 * handles (it reads their content and returns true), and the text of the other children by tag name.
 * Children with nested elements that element does not handle are skipped; so are unread parts unless
 * config.exceptionOnUnreadXml.
 */
internal fun XmlReader.readChildren(
    config: TikXmlConfig,
    attributes: MutableMap<String, String>? = null,
    element: (String) -> Boolean = { false }
): Map<String, String> {
    // A later child with the same tag name overwrites an earlier one, so the last value wins.
    val texts = HashMap<String, String>()
    // Attributes are read first, while the reader is still at the opening tag of the current
    // element.
    while (hasAttribute()) {
        val name = nextAttributeName()
        val value = nextAttributeValue()
        if (attributes != null) attributes[name] = value
    }
    while (true) {
        if (hasElement()) {
            beginElement()
            val name = nextElementName()
            // The callback has read the child's content, so only its end tag is left to consume
            // here.
            if (element(name)) {
                endElement()
                continue
            }
            // A text child's own attributes are discarded.
            while (hasAttribute()) {
                nextAttributeName()
                skipAttributeValue()
            }
            // A child that has nested elements can't be stored as text, so it is either skipped
            // or, with the strict config, raised as an error.
            if (hasElement()) {
                if (config.exceptionOnUnreadXml) throw IOException("Could not map the xml element <$name> at path $path")
                skipRemainingElement()
            } else {
                // For example, <KaiinNo>123</KaiinNo> stores "KaiinNo" → "123".
                texts[name] = nextTextContent()
                endElement()
            }
        } else if (hasTextContent()) {
            // Loose text between child elements is dropped.
            skipTextContent()
        } else {
            // Stops at the current element's end tag without consuming it; whoever called
            // beginElement must end that element.
            return texts
        }
    }
}

/**
 * Base of every adapter here; subclasses implement only fromXml.
 */
abstract class ReadOnlyXmlTypeAdapter<T> : TypeAdapter<T> {
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: T, overridingXmlElementTagName: String?) {
        throw IOException("${javaClass.simpleName} only reads XML")
    }
}

/** The `<row>` elements of a reply, each read by rowClass's adapter. */
internal fun <R> XmlReader.readRows(config: TikXmlConfig, rowClass: Class<R>): List<R> {
    val rows = ArrayList<R>()
    // config.getTypeAdapter finds the row class's adapter (one of the $$TypeAdapter classes
    // below). Returning true tells readChildren that the row was consumed; other children are read
    // as text and ignored.
    readChildren(config) { name ->
        if (name == "row") rows.add(config.getTypeAdapter(rowClass).fromXml(this, config))
        name == "row"
    }
    return rows
}

class `UserXmlResponse$$TypeAdapter` : ReadOnlyXmlTypeAdapter<UserXmlResponse>() {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig) =
        UserXmlResponse(reader.readRows(config, userDataRow::class.java))
}

class `ReferenceMailMagalXmlResponse$$TypeAdapter` : ReadOnlyXmlTypeAdapter<ReferenceMailMagalXmlResponse>() {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig) =
        ReferenceMailMagalXmlResponse(reader.readRows(config, ReferenceMailMagaDataRow::class.java))
}

class `RegisterUpdCustMailMagalXmlResponse$$TypeAdapter` : ReadOnlyXmlTypeAdapter<RegisterUpdCustMailMagalXmlResponse>() {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig) =
        RegisterUpdCustMailMagalXmlResponse(reader.readRows(config, ReferenceMailMagaDataRow::class.java))
}

/**
 * Each field is looked up by tag name, so the order of tags in the XML doesn't matter and a
 * missing tag gives null. The argument order must match userDataRow's constructor.
 */
class `userDataRow$$TypeAdapter` : ReadOnlyXmlTypeAdapter<userDataRow>() {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): userDataRow {
        val t = reader.readChildren(config)
        return userDataRow(
            t["ERRORCODE"], t["ERRORDES"], t["KaiinNo"], t["PinNo"], t["Password"], t["EntryDateId"], t["DropDateId"],
            t["StoreCodeN"], t["StoreCodeM"], t["KaiinStatus"], t["KaiinKbn"], t["NameKn1"], t["NameKn2"], t["NameKj1"],
            t["NameKj2"], t["PostNo"], t["Addr1"], t["Addr2"], t["Addr3"], t["TelNo"], t["MailAddr"], t["Sex"],
            t["BirthDateId"], t["DMFlag"], t["DMRetFlag"], t["MMFlag"], t["MMRetFlag"], t["EmpFlag"], t["LastMaintDate"],
            t["TotalPoint"], t["PointLimitDateId"], t["RankName"], t["NextRankDateId"], t["CurYearMonetary"]
        )
    }
}

class `ResponseDetails$$TypeAdapter` : ReadOnlyXmlTypeAdapter<ResponseDetails>() {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): ResponseDetails {
        val rows = ArrayList<ResponseDetails.MailmagaRow>()
        reader.readChildren(config) { name ->
            if (name == "drow") rows.add(ResponseDetails.MailmagaRow(reader.readChildren(config)["MailmagaCode"]))
            name == "drow"
        }
        return ResponseDetails(rows)
    }
}

/**
 * Only the href attribute is kept; any child content is read and discarded.
 */
class `Link$$TypeAdapter` : ReadOnlyXmlTypeAdapter<Link>() {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): Link {
        val attributes = HashMap<String, String>()
        reader.readChildren(config, attributes)
        return Link(attributes["href"])
    }
}

/**
 * Only the term attribute is kept, and it is null when the element lacks it.
 */
class `Category$$TypeAdapter` : ReadOnlyXmlTypeAdapter<Category>() {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): Category {
        val attributes = HashMap<String, String>()
        reader.readChildren(config, attributes)
        return Category(attributes["term"])
    }
}
