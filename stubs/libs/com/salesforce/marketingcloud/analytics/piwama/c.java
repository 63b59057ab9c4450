// Stand-in for the Salesforce Marketing Cloud SDK's (com.salesforce.marketingcloud) obfuscated
// analytics event type piwama.c, as the app's own piwama.h implements it.
package com.salesforce.marketingcloud.analytics.piwama;

import java.util.Date;
import org.json.JSONObject;

public interface c {
    String a();

    String b();

    int c();

    Date d();

    JSONObject e();

    /**
     * Checks one event value: trims it and, when required, rejects an empty one.
     * @throws IllegalArgumentException for a required value that is null or empty after trimming
     */
    default String a(String value, String name, boolean required) throws IllegalArgumentException {
        String trimmed = value == null ? "" : value.trim();
        if (required && trimmed.isEmpty()) {
            throw new IllegalArgumentException(name + " must not be null or empty.");
        }
        return trimmed;
    }
}
