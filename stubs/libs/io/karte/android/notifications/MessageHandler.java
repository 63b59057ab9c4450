// Stand-in for the KARTE SDK's (io.karte.android:notifications) MessageHandler: a push whose data
// has krt_push_notification=true is KARTE's; it is shown as a plain notification (data keys
// "title" and "body") and reported as handled. Other pushes are left to the app.
package io.karte.android.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Map;

public final class MessageHandler {
    private static final String CHANNEL_ID = "krt_default_channel";

    private MessageHandler() {
    }

    public static boolean handleMessage(Context context, RemoteMessage message) {
        Map<String, String> data = message.getData();
        if (!"true".equals(data.get("krt_push_notification"))) return false;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setAutoCancel(true);
        manager.notify(CHANNEL_ID, data.hashCode(), builder.build());
        return true;
    }
}
