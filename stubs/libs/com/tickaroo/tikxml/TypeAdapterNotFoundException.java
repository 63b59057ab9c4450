// Stand-in for TikXml's (com.tickaroo.tikxml:core) TypeAdapterNotFoundException.
package com.tickaroo.tikxml;

import java.io.IOException;

public class TypeAdapterNotFoundException extends IOException {
    public TypeAdapterNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
