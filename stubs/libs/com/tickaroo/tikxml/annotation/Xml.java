// Stand-in for TikXml's (com.tickaroo.tikxml:annotation) @Xml: marks a class read from an XML element.
package com.tickaroo.tikxml.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Xml {
    String name() default "";
}
