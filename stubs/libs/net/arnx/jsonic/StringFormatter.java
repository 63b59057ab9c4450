// Stand-in for JSONIC's (net.arnx:jsonic) StringFormatter: writes a string as a quoted JSON string.
package net.arnx.jsonic;

import net.arnx.jsonic.io.StringBuilderOutputSource;

final class StringFormatter implements Formatter {
    static final StringFormatter INSTANCE = new StringFormatter();

    @Override
    public boolean accept(Object value) {
        return value instanceof String;
    }

    @Override
    public void format(JSON.Context context, Object src, Object o, StringBuilderOutputSource out) {
        serialize(context, (String) o, out);
    }

    static void serialize(JSON.Context context, String s, StringBuilderOutputSource out) {
        out.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\b': out.append("\\b"); break;
                case '\f': out.append("\\f"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        out.append(String.format("\\u%04X", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }
}
