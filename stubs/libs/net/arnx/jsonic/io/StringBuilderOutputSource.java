// Stand-in for JSONIC's (net.arnx:jsonic) StringBuilderOutputSource: the buffer JSON text is written to.
package net.arnx.jsonic.io;

public class StringBuilderOutputSource {
    private final StringBuilder sb;

    public StringBuilderOutputSource() {
        this(new StringBuilder());
    }

    public StringBuilderOutputSource(StringBuilder sb) {
        this.sb = sb;
    }

    public void append(String text) {
        sb.append(text);
    }

    public void append(char c) {
        sb.append(c);
    }

    @Override
    public String toString() {
        return sb.toString();
    }
}
