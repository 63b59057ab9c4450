/*
 * Converts Entry objects to and from XML through TikXml's adapter interface. fromXml checks the
 * element's own attributes, then walks its children. It matches each tag name against a binder
 * table built in init, and each binder fills one field of a per-call ValueHolder, which becomes an
 * Entry once no children or text remain. Link and Category children go to adapters fetched from
 * config, and published text goes through config's type converter. Unmapped attributes, elements
 * and text are skipped, or raise IOException when config.exceptionOnUnreadXml is set.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.Date

class `Entry$$TypeAdapter` : TypeAdapter<Entry> {
    /**
     * Keyed by child tag name; filled once in init and only read afterwards, so a tag missing from
     * this map is treated as unmapped by fromXml.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    /**
     * Mutable scratch state for one fromXml call: a repeated tag overwrites the earlier value,
     * except category, which accumulates, and fields never seen stay null.
     */
    class ValueHolder {
        var thumbnail: String? = null
        var link: Link? = null
        var published: Date? = null
        var category: MutableList<Category>? = null
        var title: String? = null
    }

    init {

        // Reads the thumbnail child's text, first draining the child's attributes, as the
        // published and title binders also do.
        childElementBinders["thumbnail"] = object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

                // Checking for unread attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    // Namespace declarations starting with xmlns are always tolerated; any other
                    // attribute fails only in strict mode and is otherwise skipped.
                    if (config.exceptionOnUnreadXml
                        && !attributeName.startsWith("xmlns")
                    ) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "'" + " at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                //read text content
                value.thumbnail = reader.nextTextContent()
            }
        }

        // The Link adapter from config reads the whole link child, attributes included, so this
        // binder does no attribute check of its own.
        childElementBinders["link"] = object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

                // read object
                value.link = config.getTypeAdapter(Link::class.java).fromXml(reader, config)
            }
        }

        childElementBinders["published"] = object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

                // Checking for unread attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml
                        && !attributeName.startsWith("xmlns")
                    ) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "'" + " at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                // A missing converter's exception is rethrown as is; any other failure, including
                // the cast to Date?, is wrapped in IOException.
                try {
                    value.published = config.typeConverter.read(reader.nextTextContent()) as Date?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        }

        childElementBinders["title"] = object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

                // Checking for unread attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml
                        && !attributeName.startsWith("xmlns")
                    ) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "'" + " at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                //read text content
                value.title = reader.nextTextContent()
            }
        }

        // Repeated category children each add one item to the same list.
        childElementBinders["category"] = object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

                // read object and add to value.category

                if (value.category == null) {
                    // Created lazily, so an entry without category children yields a null list
                    // rather than an empty one.
                    value.category = mutableListOf()
                }

                val collectionItem = config.getTypeAdapter(Category::class.java).fromXml(reader, config)
                value.category!!.add(collectionItem)

            }
        }

    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): Entry {
        val value =
            ValueHolder()

        // Checking for unread attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Attributes on the entry element itself follow the same xmlns and strict-mode rule as
            // in the binders, with a longer message.
            if (config.exceptionOnUnreadXml
                && !attributeName.startsWith("xmlns")
            ) {
                throw IOException(
                    "Could not map the xml attribute" + " with the name '" + attributeName + "'" + " at path "
                            + reader.path
                            + " to java class. Have you annotated such a field in your java class to map this xml attribute?"
                            + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            reader.skipAttributeValue()
        }

        // Checking for unread elements
        while (true) {
            if (reader.hasElement()) {
                // Opening the element and reading its name lets the tag pick the binder;
                // endElement is called only after the binder has consumed the child.
                reader.beginElement()
                val elementName = reader.nextElementName()

                val childElementBinder = childElementBinders[elementName]

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, value)
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml) {
                    throw IOException(
                        "Could not map the xml element" + " with the tag name <" + elementName + "> at path '" + reader.path + "'"
                                + " to java class. Have you annotated such a field in your java class to map this xml attribute?"
                                + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // In lenient mode an unknown child is discarded together with anything nested
                    // in it.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text lying directly inside the entry, outside any child, has no field to go to.
                if (config.exceptionOnUnreadXml) {
                    throw IOException(
                        "Could not map the xml element's text content" + " at path '" + reader.path
                                + " to java class. Have you annotated such a field in your java class to map the xml element's text content?"
                                + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Fields whose tags never appeared are passed as null; for example XML with only a title
        // yields an Entry with every other field null.
        return Entry(
            title = value.title,
            published = value.published,
            thumbnail = value.thumbnail,
            link = value.link,
            category = value.category

        )

    }

    /**
     * Writes nothing for a null value. The tag defaults to entry, so an override of item gives an
     * item element. Children are written as thumbnail, link, published, title, then categories;
     * fromXml matches by tag name, not position, so this order reads back.
     */
    @Throws(IOException::class)
    override fun toXml(
            writer: XmlWriter, config: TikXmlConfig, value: Entry?,
            overridingXmlElementTagName: String?
    ) {
        if (value != null) {
            // open tag
            val tagName = overridingXmlElementTagName ?: "entry"
            writer.beginElement(tagName)


            // Null fields produce no element at all, so reading the output back gives null for
            // them again.
            if (value.thumbnail != null) {
                // open tag
                writer.beginElement("thumbnail")

                // text
                if (value.thumbnail != null) {
                    writer.textContent(value.thumbnail)
                }

                // close tag
                writer.endElement()
            }


            if (value.link != null) {
                config.getTypeAdapter(Link::class.java).toXml(writer, config, value.link, "link")
            }


            if (value.published != null) {
                // open tag
                writer.beginElement("published")

                // text
                if (value.published != null) {
                    try {
                        // Uses the same converter as fromXml and wraps non-converter failures in
                        // IOException the same way.
                        val text = config.typeConverter.write(value.published)
                        writer.textContent(text)
                    } catch (e: TypeConverterNotFoundException) {
                        throw e
                    } catch (e: Exception) {
                        throw IOException(e)
                    }

                }

                // close tag
                writer.endElement()
            }


            if (value.title != null) {
                // open tag
                writer.beginElement("title")

                // text
                if (value.title != null) {
                    writer.textContent(value.title)
                }

                // close tag
                writer.endElement()
            }

            if (value.category !=null) {

                // Each item becomes its own category element, so two items give two sibling tags,
                // which fromXml collects back into one list.
                for(category in value.category!!) {
                    config.getTypeAdapter(Category::class.java).toXml(writer, config, category, "category")
                }
            }
            // close tag
            writer.endElement()
        }
    }
}
