// Stand-in for TikXml's (com.tickaroo.tikxml:core) TypeConverter: turns element text into a value and back.
package com.tickaroo.tikxml;

public interface TypeConverter<T> {
    T read(String value) throws Exception;

    String write(T value) throws Exception;
}
