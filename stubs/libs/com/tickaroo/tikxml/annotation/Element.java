// Stand-in for TikXml's (com.tickaroo.tikxml:annotation) @Element: a child element read by its own type adapter.
package com.tickaroo.tikxml.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Element {
    String name() default "";
}
