/*
 * Declares a single callback, onComplete, taking no arguments and returning nothing.
 */
package io.karte.android.tracking;

public interface TrackCompletion {
    void onComplete();
}
