// Stand-in for JSONIC's (net.arnx:jsonic) Formatter: writes one kind of value as JSON text.
package net.arnx.jsonic;

import net.arnx.jsonic.io.StringBuilderOutputSource;

interface Formatter {
    boolean accept(Object value);

    void format(JSON.Context context, Object src, Object o, StringBuilderOutputSource out) throws Exception;
}
