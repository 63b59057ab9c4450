// Stand-in for TikXml's (com.tickaroo.tikxml:annotation) @PropertyElement: a child element whose text is the value.
package com.tickaroo.tikxml.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface PropertyElement {
    String name() default "";
}
