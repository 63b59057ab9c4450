// Stand-in for the KARTE SDK's (io.karte.android:core) Event: an event name with its values.
package io.karte.android.tracking;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Event {
    private final String eventName;
    private final Map<String, Object> values;

    public Event(CustomEventName eventName, Map<String, ?> values) {
        this(eventName, values, null, null);
    }

    /**
     * This stub drops isRetryable and libraryName, while KARTE's Event stores them.
     */
    public Event(CustomEventName eventName, Map<String, ?> values, Boolean isRetryable, String libraryName) {
        this.eventName = eventName.getValue();
        this.values = values == null ? Collections.emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<String, Object>(values));
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
