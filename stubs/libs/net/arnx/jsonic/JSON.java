// Stand-in for JSONIC (net.arnx:jsonic) JSON: encodes beans (public fields), maps, lists, arrays,
// strings, numbers and booleans as JSON text, and decodes a JSON object into the public fields of
// a class (parsing with org.json).
package net.arnx.jsonic;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.Map;
import net.arnx.jsonic.io.StringBuilderOutputSource;
import org.json.JSONException;
import org.json.JSONObject;

public class JSON {
    /** State of one encoding run. */
    public static class Context {
        final boolean prettyPrint;
        int level;

        Context(boolean prettyPrint) {
            this.prettyPrint = prettyPrint;
        }
    }

    public static String encode(Object source, boolean prettyPrint) {
        StringBuilderOutputSource out = new StringBuilderOutputSource();
        try {
            format(new Context(prettyPrint), source, out);
        } catch (Exception e) {
            throw new IllegalStateException("JSON encoding failed", e);
        }
        return out.toString();
    }

    private static void newline(Context context, StringBuilderOutputSource out) {
        if (!context.prettyPrint) return;
        out.append('\n');
        for (int i = 0; i < context.level; i++) out.append('\t');
    }

    private static void format(Context context, Object o, StringBuilderOutputSource out) throws Exception {
        if (o == null) {
            out.append("null");
        } else if (o instanceof CharSequence || o instanceof Character || o instanceof Enum) {
            StringFormatter.serialize(context, o.toString(), out);
        } else if (o instanceof Number || o instanceof Boolean) {
            out.append(o.toString());
        } else if (o instanceof Map) {
            out.append('{');
            context.level++;
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                first = member(context, first, String.valueOf(e.getKey()), e.getValue(), out);
            }
            closeBlock(context, first, '}', out);
        } else if (o instanceof Iterable || o.getClass().isArray()) {
            out.append('[');
            context.level++;
            boolean first = true;
            if (o instanceof Iterable) {
                for (Object item : (Iterable<?>) o) first = element(context, first, item, out);
            } else {
                for (int i = 0; i < Array.getLength(o); i++) first = element(context, first, Array.get(o, i), out);
            }
            closeBlock(context, first, ']', out);
        } else {
            out.append('{');
            context.level++;
            boolean first = true;
            // Only public fields are written, with getFields including inherited ones; JSONIC also
            // writes properties exposed through public getters.
            for (Field f : o.getClass().getFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                first = member(context, first, f.getName(), f.get(o), out);
            }
            closeBlock(context, first, '}', out);
        }
    }

    private static boolean member(Context context, boolean first, String name, Object value,
                                  StringBuilderOutputSource out) throws Exception {
        if (!first) out.append(',');
        newline(context, out);
        StringFormatter.serialize(context, name, out);
        out.append(context.prettyPrint ? ": " : ":");
        format(context, value, out);
        return false;
    }

    private static boolean element(Context context, boolean first, Object value, StringBuilderOutputSource out)
            throws Exception {
        if (!first) out.append(',');
        newline(context, out);
        format(context, value, out);
        return false;
    }

    private static void closeBlock(Context context, boolean empty, char close, StringBuilderOutputSource out) {
        context.level--;
        if (!empty) newline(context, out);
        out.append(close);
    }

    public static <T> T decode(String source, Class<T> cls) {
        try {
            JSONObject json = new JSONObject(source);
            T value = cls.getDeclaredConstructor().newInstance();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Field f;
                try {
                    // Keys fill public non-final fields by exact name, and other keys are skipped;
                    // JSONIC also fills properties through public setters.
                    f = cls.getField(key);
                } catch (NoSuchFieldException e) {
                    continue;
                }
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
                f.set(value, convert(json.isNull(key) ? null : json.get(key), f.getType()));
            }
            return value;
        } catch (JSONException e) {
            // Malformed text surfaces as IllegalArgumentException here, whereas JSONIC throws its
            // own JSONException.
            throw new IllegalArgumentException("Not a JSON object: " + e.getMessage(), e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot fill " + cls.getName(), e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            if (!type.isPrimitive()) return null;
            if (type == boolean.class) return false;
            if (type == char.class) return '\0';
            value = 0;
        }
        if (type == String.class || type == CharSequence.class) return value.toString();
        if (type == Object.class) return value;
        if (type == boolean.class || type == Boolean.class) {
            return value instanceof Boolean ? value : Boolean.valueOf(value.toString());
        }
        Number n = value instanceof Number ? (Number) value : Double.valueOf(value.toString());
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == byte.class || type == Byte.class) return n.byteValue();
        // Fields of any other type, such as a nested bean, List or Map, end here with an
        // exception, where JSONIC converts the value into that type.
        throw new IllegalArgumentException("Cannot convert " + value + " to " + type.getName());
    }
}
