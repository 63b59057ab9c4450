// Stand-in for TikXml's Retrofit converter (com.tickaroo.tikxml:retrofit-converter): turns XML
// response bodies into the declared class through TikXml. Request bodies are not converted.
package com.tickaroo.tikxml.retrofit;

import com.tickaroo.tikxml.TikXml;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class TikXmlConverterFactory extends Converter.Factory {
    private final TikXml tikXml;

    private TikXmlConverterFactory(TikXml tikXml) {
        this.tikXml = tikXml;
    }

    public static TikXmlConverterFactory create(TikXml tikXml) {
        if (tikXml == null) throw new NullPointerException("tikXml == null");
        return new TikXmlConverterFactory(tikXml);
    }

    /**
     * TikXml's factory also converts request bodies to XML; here requestBodyConverter keeps
     * Retrofit's default, null.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (!(type instanceof Class)) return null;
        final Class<?> clazz = (Class<?>) type;
        return body -> {
            try {
                return tikXml.read(body.source(), clazz);
            } finally {
                body.close();
            }
        };
    }
}
