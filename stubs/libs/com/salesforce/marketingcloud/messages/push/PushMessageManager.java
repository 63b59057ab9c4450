// Stand-in for the Salesforce Marketing Cloud SDK's PushMessageManager: recognises Marketing Cloud
// pushes (data key "_sid"), keeps the push token and the enabled flag, and keeps the last message
// it handled. No notification is shown and nothing is sent anywhere.
package com.salesforce.marketingcloud.messages.push;

import com.google.firebase.messaging.RemoteMessage;

public class PushMessageManager {
    private volatile boolean pushEnabled;
    private volatile String pushToken;
    private volatile RemoteMessage lastHandledMessage;

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return message != null && message.getData().containsKey("_sid");
    }

    public void enablePush() {
        pushEnabled = true;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    /** Returns false for a message that is not a Marketing Cloud push or while push is disabled. */
    public boolean handleMessage(RemoteMessage message) {
        if (!pushEnabled || !isMarketingCloudPush(message)) return false;
        lastHandledMessage = message;
        return true;
    }

    public RemoteMessage getLastHandledMessage() {
        return lastHandledMessage;
    }

    public void setPushToken(String token) {
        pushToken = token;
    }

    public String getPushToken() {
        return pushToken;
    }
}
