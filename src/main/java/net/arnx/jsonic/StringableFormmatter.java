/*
 * Writes character sequences, reflection types and members, and files as JSON strings by passing
 * each value's toString() to StringFormatter.serialize; the shared INSTANCE holds no state.
 */
package net.arnx.jsonic;

import java.io.File;
import java.lang.reflect.Member;
import java.lang.reflect.Type;

import net.arnx.jsonic.io.StringBuilderOutputSource;

public final class StringableFormmatter implements Formatter {
  public static final StringableFormmatter INSTANCE = new StringableFormmatter();

  @Override
  public void format(JSON.Context context, Object name, Object value, StringBuilderOutputSource out)
      throws Exception {
    StringFormatter.serialize(context, value.toString(), out);
  }

  @Override
  public boolean accept(Object value) {
    // instanceof is false for null, so null is never accepted.
    return value instanceof CharSequence || value instanceof Type
        || value instanceof Member || value instanceof File;
  }
}
