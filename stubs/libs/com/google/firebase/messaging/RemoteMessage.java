// Stand-in for Firebase Cloud Messaging's (com.google.firebase.messaging) RemoteMessage: a push's
// data payload. Built from a map, so a test or the launcher can hand a message in.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
    }

    public Map<String, String> getData() {
        return data;
    }
}
