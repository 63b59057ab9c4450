// Stand-in for the KARTE SDK's (io.karte.android:core) Tracker: a screen view becomes a "view"
// event with view_name and title, tracked through TrackingService.
package io.karte.android.tracking;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Tracker {
    private Tracker() {
    }

    public static void view(String viewName, String title) {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("view_name", viewName);
        values.put("title", title);
        TrackingService.track(new Event(new CustomEventName("view"), values));
    }
}
