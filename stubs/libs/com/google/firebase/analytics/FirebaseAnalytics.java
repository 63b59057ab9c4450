// Stand-in for Firebase Analytics (com.google.firebase.analytics): keeps the last 50 logged events
// in memory instead of sending them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final int KEEP = 50;
    private static FirebaseAnalytics instance;

    private final List<String> names = new ArrayList<>();
    private final List<Bundle> params = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public synchronized void logEvent(String name, Bundle parameters) {
        names.add(name);
        params.add(parameters == null ? new Bundle() : new Bundle(parameters));
        if (names.size() > KEEP) {
            names.remove(0);
            params.remove(0);
        }
    }

    /** Names of the last logged events, oldest first. */
    public synchronized List<String> getLoggedEventNames() {
        return new ArrayList<>(names);
    }

    /** Parameters of the last logged events, in the order of getLoggedEventNames(). */
    public synchronized List<Bundle> getLoggedEventParams() {
        return new ArrayList<>(params);
    }
}
