// Stand-in for TikXml's (com.tickaroo.tikxml:core) XmlWriter: writes elements and escaped text.
package com.tickaroo.tikxml;

import java.io.Closeable;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class XmlWriter implements Closeable {
    private final Writer out;
    private final List<String> open = new ArrayList<>();
    private boolean openingTagUnclosed;
    private boolean hasContent;

    private XmlWriter(Writer out) {
        this.out = out;
    }

    /**
     * Wraps a java.io.Writer, whereas TikXml's XmlWriter.of takes an okio BufferedSink.
     */
    public static XmlWriter of(Writer out) {
        return new XmlWriter(out);
    }

    private void closeOpeningTag() throws IOException {
        if (openingTagUnclosed) {
            out.write('>');
            openingTagUnclosed = false;
        }
    }

    public XmlWriter beginElement(String name) throws IOException {
        closeOpeningTag();
        out.write('<');
        out.write(name);
        open.add(name);
        openingTagUnclosed = true;
        hasContent = false;
        return this;
    }

    public XmlWriter textContent(String text) throws IOException {
        if (open.isEmpty()) throw new IOException("Text outside of an element");
        closeOpeningTag();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<': out.write("&lt;"); break;
                case '>': out.write("&gt;"); break;
                case '&': out.write("&amp;"); break;
                default: out.write(c);
            }
        }
        hasContent = true;
        return this;
    }

    public XmlWriter endElement() throws IOException {
        if (open.isEmpty()) throw new IOException("No element to end");
        String name = open.remove(open.size() - 1);
        if (openingTagUnclosed && !hasContent) {
            out.write("/>");
            openingTagUnclosed = false;
        } else {
            closeOpeningTag();
            out.write("</" + name + ">");
        }
        hasContent = true;
        return this;
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
