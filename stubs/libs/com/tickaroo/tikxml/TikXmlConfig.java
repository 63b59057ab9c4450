// Stand-in for TikXml's (com.tickaroo.tikxml:core) TikXmlConfig: the settings, converters and type
// adapters one TikXml instance reads with. Adapters are found by the TikXml naming convention,
// <Class>$$TypeAdapter, falling back to <Class>TypeAdapter.
package com.tickaroo.tikxml;

import com.tickaroo.tikxml.typeadapter.TypeAdapter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class TikXmlConfig {
    /** Throw on XML that no adapter maps (the error messages tell how to turn this off). */
    public boolean exceptionOnUnreadXml = true;

    private final Map<Class<?>, TypeConverter<?>> typeConverters = new HashMap<>();
    private final Map<Class<?>, TypeAdapter<?>> typeAdapters = new HashMap<>();

    void addTypeConverter(Class<?> clazz, TypeConverter<?> converter) {
        typeConverters.put(clazz, converter);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> TypeAdapter<T> getTypeAdapter(Class<T> clazz) throws TypeAdapterNotFoundException {
        TypeAdapter<?> adapter = typeAdapters.get(clazz);
        if (adapter == null) {
            Exception failure = null;
            for (String name : new String[]{clazz.getName() + "$$TypeAdapter", clazz.getName() + "TypeAdapter"}) {
                try {
                    adapter = (TypeAdapter<?>) Class.forName(name, true, clazz.getClassLoader())
                            .getDeclaredConstructor().newInstance();
                    break;
                } catch (Exception e) {
                    if (failure == null) failure = e;
                }
            }
            if (adapter == null) {
                throw new TypeAdapterNotFoundException("No TypeAdapter for " + clazz.getName()
                        + " (looked for " + clazz.getName() + "$$TypeAdapter)", failure);
            }
            typeAdapters.put(clazz, adapter);
        }
        return (TypeAdapter<T>) adapter;
    }

    @SuppressWarnings("unchecked")
    public <T> TypeConverter<T> getTypeConverter(Class<T> clazz) throws TypeConverterNotFoundException {
        TypeConverter<?> converter = typeConverters.get(clazz);
        if (converter == null) {
            throw new TypeConverterNotFoundException("No TypeConverter for " + clazz.getName()
                    + " registered. Use TikXml.Builder().addTypeConverter(" + clazz.getSimpleName() + ".class, converter)");
        }
        return (TypeConverter<T>) converter;
    }

    /** The converter for dates, the one type the project's adapters convert (Entry's published). */
    @SuppressWarnings("unchecked")
    public TypeConverter<Object> getTypeConverter() throws TypeConverterNotFoundException {
        return (TypeConverter<Object>) (TypeConverter<?>) getTypeConverter(Date.class);
    }
}
