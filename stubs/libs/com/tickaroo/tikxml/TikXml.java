// Stand-in for TikXml's (com.tickaroo.tikxml:core) TikXml entry point: reads a document into the
// class whose TypeAdapter the config finds. The root tag's name is not checked.
package com.tickaroo.tikxml;

import com.tickaroo.tikxml.typeadapter.TypeAdapter;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import okio.BufferedSource;

public final class TikXml {
    private final TikXmlConfig config;

    private TikXml(TikXmlConfig config) {
        this.config = config;
    }

    /**
     * The library parses a BufferedSource directly. This stub reads it as an InputStream through
     * the platform XmlPullParser.
     */
    public <T> T read(BufferedSource source, Class<T> clazz) throws IOException {
        return read(source.inputStream(), clazz);
    }

    public <T> T read(InputStream in, Class<T> clazz) throws IOException {
        return read(XmlReader.of(in), clazz);
    }

    public <T> T read(String xml, Class<T> clazz) throws IOException {
        return read(XmlReader.of(new StringReader(xml)), clazz);
    }

    private <T> T read(XmlReader reader, Class<T> clazz) throws IOException {
        try {
            TypeAdapter<T> adapter = config.getTypeAdapter(clazz);
            reader.beginElement();
            reader.nextElementName();
            T value = adapter.fromXml(reader, config);
            reader.endElement();
            return value;
        } finally {
            reader.close();
        }
    }

    public static final class Builder {
        private final TikXmlConfig config = new TikXmlConfig();

        public <T> Builder addTypeConverter(Class<T> clazz, TypeConverter<T> converter) {
            config.addTypeConverter(clazz, converter);
            return this;
        }

        public Builder exceptionOnUnreadXml(boolean exceptionOnUnreadXml) {
            config.exceptionOnUnreadXml = exceptionOnUnreadXml;
            return this;
        }

        public TikXml build() {
            return new TikXml(config);
        }
    }
}
