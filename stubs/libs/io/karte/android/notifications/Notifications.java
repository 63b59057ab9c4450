// Stand-in for the KARTE SDK's (io.karte.android:notifications) Notifications: keeps the FCM token.
package io.karte.android.notifications;

public final class Notifications {
    private static volatile String fcmToken;

    private Notifications() {
    }

    public static void registerFCMToken(String token) {
        fcmToken = token;
    }

    public static String getFCMToken() {
        return fcmToken;
    }
}
