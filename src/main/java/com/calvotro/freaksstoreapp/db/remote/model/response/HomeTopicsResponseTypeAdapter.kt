/*
 * Converts between the <feed> XML document and HomeTopicsResponse for TikXml, in both directions.
 * Reading consumes the root's attributes, then dispatches each child tag through a map of binders
 * built in init, which fill a fresh mutable ValueHolder that becomes the immutable response.
 * Unknown attributes, tags and text throw IOException or are skipped, depending on
 * config.exceptionOnUnreadXml. Writing emits the same shape, handing each entry to the Entry
 * adapter from config.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class HomeTopicsResponseTypeAdapter : TypeAdapter<HomeTopicsResponse> {
    /**
     * Mutable accumulator for one parse; fromXml creates a new one per call, so parses share no
     * state.
     */
    public class ValueHolder {
        public var entry: MutableList<Entry>? = null
        public var title: String? = null
    }

    /**
     * Keyed by child tag name; holds only the entry and title binders put in init, and fromXml
     * reads it to dispatch children.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders.put("entry", object : ChildElementBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder): Unit {
                // The list is created only on the first <entry>, so a feed without entries gives a
                // null entry, not an empty list; entries are appended in document order.
                if (value.entry == null) {
                    value.entry = ArrayList()
                }
                try {
                    var element: Entry = config.getTypeAdapter(Entry::class.java).fromXml(reader, config)
                    value.entry!!.add(element)
                } catch (e: IOException) {
                    throw e
                }
            }
        })
        childElementBinders.put("title", object : ChildElementBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder): Unit {
                try {

                    // Attributes on <title> follow the root's rule: xmlns declarations are always
                    // skipped, and others throw only when exceptionOnUnreadXml is on.
                    while(reader.hasAttribute()) {

                        var attributeName:String = reader.nextAttributeName()

                        if(config.exceptionOnUnreadXml && ! attributeName.startsWith("xmlns")){
                            throw IOException("""Unread attribute '""" + attributeName + """' at path """ + reader.getCurrentPath())
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                    // A later <title> overwrites an earlier one, so the last title wins.
                    value.title = reader.nextTextContent()
                } catch (e: IOException) {
                    throw e
                }
            }
        })
    }

    public override fun fromXml(reader: XmlReader, config: TikXmlConfig): HomeTopicsResponse {
        var valueHolder: ValueHolder
        try {
            valueHolder = ValueHolder()
            var attributeName:String
            // The root's attributes are read first; for example, a lang attribute on <feed> throws
            // with exceptionOnUnreadXml true but is skipped with false.
            while(reader.hasAttribute()) {
                attributeName = reader.nextAttributeName()

                if(config.exceptionOnUnreadXml && !attributeName.startsWith("xmlns")){
                    throw IOException("""Could not map the xml attribute with the name '""" + attributeName + """' at path """ + reader.getCurrentPath() +
                            " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue()
                }
            }
            while((reader.hasElement() || reader.hasTextContent())) {
                if(reader.hasElement()) {
                    reader.beginElement()
                    var elementName = reader.nextElementName()
                    var binder = childElementBinders.get(elementName)
                    if(binder != null) {
                        binder.fromXml(reader, config, valueHolder)
                        // Closes the child after its binder has read it, leaving the reader at the
                        // parent level for the next iteration.
                        reader.endElement()
                        continue
                    } else if(config.exceptionOnUnreadXml){
                        throw IOException("""Could not map the xml element with the tag name <""" + elementName + """> at path '""" + reader.getCurrentPath() +
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // skipRemainingElement replaces both the binder and the endElement call
                        // for an unmapped tag.
                        reader.skipRemainingElement()
                    }
                } else {
                    if(config.exceptionOnUnreadXml){
                        throw IOException("Could not map the xml element's text content at path '" + reader.getCurrentPath() +
                                " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Loose text between children has no field, so it is discarded or
                        // rejected.
                        reader.skipTextContent()
                    }
                }
            }
        } catch (e: IOException){
            throw e
        }

        // Either field is null when its element never appeared.
        return HomeTopicsResponse(valueHolder.entry, valueHolder.title)
    }

    /**
     * A null value writes nothing; otherwise the root tag is feed unless the caller supplies
     * another name.
     */
    public override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: HomeTopicsResponse?, overridingXmlElementTagName: String?): Unit {
        if(value != null) {
            if(overridingXmlElementTagName == null) {
                writer.beginElement("feed")
            } else {
                writer.beginElement(overridingXmlElementTagName)
            }
            // Each entry is written as an <entry> element in list order; a null list writes none.
            if(value.entry != null) {
                val size = value.entry.size
                var i = 0

                while (i < size) {
                    var element = value.entry.get(i)
                    config.getTypeAdapter(Entry::class.java).toXml(writer, config, element, "entry")
                    i++
                }
            }
            // The title element comes after all entries and only when title is non-null.
            if(value.title != null) {
                writer.beginElement("title")
                if(value.title != null) {
                    writer.textContent(value.title)
                }
                writer.endElement()
            }
            writer.endElement()
        }
    }
}
