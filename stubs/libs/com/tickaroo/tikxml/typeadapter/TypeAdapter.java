// Stand-in for TikXml's (com.tickaroo.tikxml:core) TypeAdapter: reads and writes one class as XML.
package com.tickaroo.tikxml.typeadapter;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import java.io.IOException;

public interface TypeAdapter<T> {
    T fromXml(XmlReader reader, TikXmlConfig config) throws IOException;

    void toXml(XmlWriter writer, TikXmlConfig config, T value, String overridingXmlElementTagName)
            throws IOException;
}
