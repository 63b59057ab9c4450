// Stand-in for TikXml's (com.tickaroo.tikxml:core) XmlReader: a pull reader that walks elements,
// attributes and text in document order, built on the platform's XmlPullParser (namespaces off,
// so prefixed names and xmlns attributes come through as written).
package com.tickaroo.tikxml;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlReader implements Closeable {
    private final XmlPullParser parser;
    private final Closeable source;
    private final List<String> path = new ArrayList<>();
    private int event;
    // The element opened last by beginElement while its attributes are still readable.
    private boolean inOpeningTag;
    private String elementName;
    private String[] attributeNames = new String[0];
    private String[] attributeValues = new String[0];
    private int attributeIndex;

    private XmlReader(Closeable source, Object input) throws IOException {
        this.source = source;
        try {
            // The library's XmlReader tokenizes an okio source itself. This stub relies on the
            // platform pull parser instead, so its parse errors and line numbers are the ones that
            // parser reports.
            parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            if (input instanceof Reader) parser.setInput((Reader) input);
            else parser.setInput((InputStream) input, null);
        } catch (XmlPullParserException e) {
            throw new IOException(e);
        }
        event = XmlPullParser.START_DOCUMENT;
        advance();
    }

    public static XmlReader of(Reader reader) throws IOException {
        return new XmlReader(reader, reader);
    }

    public static XmlReader of(InputStream in) throws IOException {
        return new XmlReader(in, in);
    }

    private void advance() throws IOException {
        if (event == XmlPullParser.END_DOCUMENT) return;
        try {
            event = parser.next();
            while (event == XmlPullParser.TEXT && isBlank(parser.getText())) event = parser.next();
        } catch (XmlPullParserException e) {
            throw new IOException(e.getMessage() + " at path " + getPath(), e);
        }
    }

    // Not parser.isWhitespace(): kxml reports a CDATA-only text as whitespace.
    private static boolean isBlank(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) return false;
        }
        return true;
    }

    private void leaveOpeningTag() {
        inOpeningTag = false;
    }

    public boolean hasElement() throws IOException {
        leaveOpeningTag();
        return event == XmlPullParser.START_TAG;
    }

    public void beginElement() throws IOException {
        leaveOpeningTag();
        if (event != XmlPullParser.START_TAG) throw syntaxError("Expected an element");
        elementName = parser.getName();
        int count = parser.getAttributeCount();
        attributeNames = new String[count];
        attributeValues = new String[count];
        for (int i = 0; i < count; i++) {
            attributeNames[i] = parser.getAttributeName(i);
            attributeValues[i] = parser.getAttributeValue(i);
        }
        attributeIndex = 0;
        path.add(elementName);
        inOpeningTag = true;
        advance();
    }

    public String nextElementName() throws IOException {
        if (!inOpeningTag) throw syntaxError("Expected an element name");
        return elementName;
    }

    public boolean hasAttribute() throws IOException {
        return inOpeningTag && attributeIndex < attributeNames.length;
    }

    public String nextAttributeName() throws IOException {
        if (!hasAttribute()) throw syntaxError("Expected an attribute");
        return attributeNames[attributeIndex];
    }

    public String nextAttributeValue() throws IOException {
        if (!hasAttribute()) throw syntaxError("Expected an attribute value");
        return attributeValues[attributeIndex++];
    }

    public void skipAttributeValue() throws IOException {
        nextAttributeValue();
    }

    public boolean hasTextContent() throws IOException {
        leaveOpeningTag();
        return event == XmlPullParser.TEXT;
    }

    /** The element's text; "" for an element that ends without text. */
    public String nextTextContent() throws IOException {
        leaveOpeningTag();
        if (event == XmlPullParser.END_TAG) return "";
        if (event != XmlPullParser.TEXT) throw syntaxError("Expected text content");
        String text = parser.getText();
        advance();
        return text;
    }

    public void skipTextContent() throws IOException {
        leaveOpeningTag();
        if (event == XmlPullParser.TEXT) advance();
    }

    public void endElement() throws IOException {
        leaveOpeningTag();
        if (event != XmlPullParser.END_TAG || path.isEmpty()) throw syntaxError("Expected the end of the element");
        path.remove(path.size() - 1);
        advance();
    }

    /** Skips what is left of the current element, its end tag included. */
    public void skipRemainingElement() throws IOException {
        leaveOpeningTag();
        int depth = 0;
        while (true) {
            if (event == XmlPullParser.END_DOCUMENT) throw syntaxError("Unexpected end of document");
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                if (depth == 0) {
                    endElement();
                    return;
                }
                depth--;
            }
            advance();
        }
    }

    public String getPath() {
        StringBuilder sb = new StringBuilder();
        for (String name : path) sb.append('/').append(name);
        return sb.length() == 0 ? "/" : sb.toString();
    }

    public String getCurrentPath() {
        return getPath();
    }

    private IOException syntaxError(String message) {
        return new IOException(message + " at path " + getPath() + " (line " + parser.getLineNumber() + ")");
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
