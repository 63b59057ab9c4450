/*
 * Turns a numeric message event type into its event-name string through a fixed switch, keeping no
 * state.
 */
package io.karte.android.tracking;

public final class MessageEventNames {

    // Maps a message event type (numbered 1 to 5) to its event name.
    public static String getEventNameStr(int eventName) {
        switch (eventName) {
            case 1:
                return "_message_ready";
            case 2:
                return "message_open";
            case 3:
                return "message_close";
            case 4:
                return "message_click";
            case 5:
                return "_message_suppressed";
            default:
                // Any other number, including 0 or a negative, ends in a NullPointerException
                // rather than a null return.
                throw new NullPointerException();
        }
    }
}
