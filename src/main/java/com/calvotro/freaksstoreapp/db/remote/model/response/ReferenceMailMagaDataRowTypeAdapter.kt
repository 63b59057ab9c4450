/*
 * Reads and writes ReferenceMailMagaDataRow as XML through TikXml. fromXml sends each child
 * element, by its tag name, to a binder registered in the init block, and that binder stores the
 * value in a ValueHolder. Once the row's content is used up, fromXml builds the row in one
 * constructor call. toXml writes each non-null field as a child element under a "row" tag or a tag
 * the caller gives, and hands the details subtree to the adapter the config returns for
 * ResponseDetails. Whether unexpected attributes, elements or text fail the parse or are skipped
 * depends on config.exceptionOnUnreadXml.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

// TikXml finds this adapter by the "$$TypeAdapter" suffix on the model class name
class `ReferenceMailMagaDataRow$$TypeAdapter` :
    TypeAdapter<ReferenceMailMagaDataRow> {
    /**
     * Scratch store filled element by element, because the row's constructor needs every value at
     * once. A field stays null when its element is absent, and a repeated element overwrites the
     * earlier value.
     */
    class ValueHolder {
        var errorCode: String? = null
        var errordes: String? = null
        var authKey: String? = null
        var details: ResponseDetails? = null
        var kaiinNo: String? = null
        var count:String? = null

    }

    /**
     * Maps an exact, case-sensitive child tag name (for example "ERRORCODE", but "details" in
     * lower case) to its binder. It is filled in the init block, which runs after this initializer
     * because it comes later in the class body.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()
    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig?
    ): ReferenceMailMagaDataRow {
        // A new holder is made on each call, so the adapter keeps no parse state between calls.
        val valueHolder = ValueHolder()
        // Attributes on the row element carry no data and are skipped. With exceptionOnUnreadXml
        // set, any name not starting with "xmlns" aborts the parse. config is dereferenced with
        // !!, so a null config throws as soon as an attribute is seen.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config!!.exceptionOnUnreadXml && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // Walks the row's content until neither a child element nor text remains. This method does
        // not close the row element itself.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // Lookup is by exact name, so for example <errorcode> finds no binder and takes
                // the unknown-element path.
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    // Binders read only the child's attributes and content, and the child is
                    // closed here for every binder, including details.
                    childElementBinder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                } else {
                    if (config!!.exceptionOnUnreadXml) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // When the flag is off, an unknown child is discarded along with all its
                    // nested content, so unexpected elements do not stop the parse.
                    reader.skipRemainingElement()
                }
            } else {
                if (reader.hasTextContent()) {
                    if (config!!.exceptionOnUnreadXml) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Stray text between children is dropped and the loop goes on, since more
                    // elements may follow it.
                    reader.skipTextContent()
                    continue
                }
                // No element and no text left means the row's content is finished.
                break
            }
        }
        // Each absent element leaves null in its property. For example, a row without ERRORCODE
        // gets errorCode null, which isError() reports as an error.
        return ReferenceMailMagaDataRow(
            errorCode = valueHolder.errorCode,
            errordes = valueHolder.errordes,
            details = valueHolder.details,
            authKey = valueHolder.authKey,
            kaiinNo = valueHolder.kaiinNo,
            count = valueHolder.count
        )
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig?,
        value: ReferenceMailMagaDataRow?,
        overridingXmlElementTagName: String?
    ) {
        // A null row produces no output at all, not even an empty element.
        if (value == null) {
            return
        }
        // The tag defaults to "row", and a non-null argument replaces it.
        if (overridingXmlElementTagName == null) {
            writer.beginElement("row")
        } else {
            writer.beginElement(overridingXmlElementTagName)
        }
        // Null fields are omitted rather than written empty, so reading the output back gives null
        // for them. Elements are written in a fixed order, which fromXml does not depend on
        // because it dispatches by name.
        if (value.errorCode != null) {
            writer.beginElement("ERRORCODE")
            if (value.errorCode != null){
                writer.textContent(value.errorCode)
            }
            writer.endElement()
        }
        if (value.errordes != null) {
            writer.beginElement("ERRORDES")
            if (value.errordes != null){
                writer.textContent(value.errordes)
            }
            writer.endElement()
        }
        if (value.authKey != null) {
            writer.beginElement("AuthKey")
            if (value.authKey != null){
                writer.textContent(value.authKey)
            }
            writer.endElement()
        }
        if (value.details != null) {
            // The tag is forced to "details", the same key the reading binder is registered under,
            // so written output can be parsed back by this adapter.
            config!!.getTypeAdapter(ResponseDetails::class.java)
                .toXml(writer, config, value.details, "details")
        }

        if(value.kaiinNo != null){
            writer.beginElement("KaiinNo")
            if(value.kaiinNo != null){
                writer.textContent(value.kaiinNo)
            }
            writer.endElement()
        }

        if(value.count != null){
            writer.beginElement("Count")
            if(value.count != null){
                writer.textContent(value.count)
            }
            writer.endElement()
        }

        // Closes the row element opened above, whichever tag name it got.
        writer.endElement()
    }

    /**
     * Registers one binder per readable child. Any tag not registered here is treated as unknown
     * by fromXml.
     */
    init {
        childElementBinders["ERRORCODE"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig?,
                    valueHolder: ValueHolder
                ) {
                    // Attributes on a text element are consumed first, so the reader then sits at
                    // the element's text. The same xmlns exception applies as on the row element.
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config!!.exceptionOnUnreadXml && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                    // Stored as raw text with no trimming or conversion. isError() compares it
                    // against "0".
                    valueHolder.errorCode = reader.nextTextContent()
                }
            }
        childElementBinders["ERRORDES"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig?,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config!!.exceptionOnUnreadXml && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                    valueHolder.errordes = reader.nextTextContent()
                }
            }
        childElementBinders["AuthKey"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig?,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config!!.exceptionOnUnreadXml && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                    valueHolder.authKey = reader.nextTextContent()
                }
            }
        childElementBinders["details"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig?,
                    valueHolder: ValueHolder
                ) {
                    // There is no attribute loop here. The ResponseDetails adapter reads the
                    // element's own attributes and children, and fromXml's loop closes the element
                    // afterwards.
                    valueHolder.details = config!!.getTypeAdapter(ResponseDetails::class.java)
                        .fromXml(reader, config)
                }
            }

        childElementBinders["KaiinNo"] =
            object  : ChildElementBinder<ValueHolder>{
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig?,
                    value: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config!!.exceptionOnUnreadXml && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                    // Kept as text, like the other leaf fields.
                    value.kaiinNo = reader.nextTextContent()
                }
            }
        childElementBinders["Count"] =
            object  : ChildElementBinder<ValueHolder>{
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig?,
                    value: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config!!.exceptionOnUnreadXml && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                    // Count stays a String, and nothing here checks that it is numeric.
                    value.count = reader.nextTextContent()
                }
            }

    }
}
