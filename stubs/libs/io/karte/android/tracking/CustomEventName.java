// Stand-in for the KARTE SDK's (io.karte.android:core) CustomEventName: the name of an app-defined event.
package io.karte.android.tracking;

public final class CustomEventName {
    private final String value;

    public CustomEventName(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
