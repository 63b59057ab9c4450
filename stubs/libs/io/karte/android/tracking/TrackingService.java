// Stand-in for the KARTE SDK's (io.karte.android:core) TrackingService: keeps the last 50 tracked
// events in memory (there is no KARTE server to send them to).
package io.karte.android.tracking;

import java.util.ArrayList;
import java.util.List;

public final class TrackingService {
    private static final int KEEP = 50;
    private static final List<Event> recent = new ArrayList<>();

    private TrackingService() {
    }

    public static void track(Event event) {
        synchronized (recent) {
            recent.add(event);
            if (recent.size() > KEEP) recent.remove(0);
        }
    }

    /** The last tracked events, oldest first. */
    public static List<Event> recentEvents() {
        synchronized (recent) {
            return new ArrayList<>(recent);
        }
    }
}
