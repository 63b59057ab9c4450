// Stand-in for Firebase Cloud Messaging's (com.google.firebase.messaging) FirebaseMessagingService:
// a Service whose callbacks a test or the launcher calls with a RemoteMessage or a token.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public FirebaseMessagingService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
