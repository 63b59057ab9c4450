// Stand-in for TikXml's (com.tickaroo.tikxml:core) ChildElementBinder: reads one child element into a value holder.
package com.tickaroo.tikxml.typeadapter;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import java.io.IOException;

public interface ChildElementBinder<T> {
    void fromXml(XmlReader reader, TikXmlConfig config, T value) throws IOException;
}
