// Stand-in for the KARTE SDK's (io.karte.android:visualtracking) VTHook: generated bindings report
// user actions here; the last 50 action names are kept in memory.
package io.karte.android.visualtracking.internal;

import java.util.ArrayList;
import java.util.List;

public final class VTHook {
    private static final int KEEP = 50;
    private static final List<String> recent = new ArrayList<>();

    private VTHook() {
    }

    public static void hookAction(String actionName, Object[] args) {
        synchronized (recent) {
            recent.add(actionName);
            if (recent.size() > KEEP) recent.remove(0);
        }
    }

    public static List<String> recentActions() {
        synchronized (recent) {
            return new ArrayList<>(recent);
        }
    }
}
