// Stand-in for TikXml's (com.tickaroo.tikxml:core) TypeConverterNotFoundException.
package com.tickaroo.tikxml;

import java.io.IOException;

public class TypeConverterNotFoundException extends IOException {
    public TypeConverterNotFoundException(String message) {
        super(message);
    }
}
