// Stand-in for the LINE SDK's internal EncryptorHolder: makes, once, the in-memory key the SDK
// would encrypt its stored tokens with (this stand-in stores none).
package com.linecorp.linesdk.internal;

import android.content.Context;
import java.security.SecureRandom;

public final class EncryptorHolder {
    public static boolean s_isInitializationStarted;
    private static volatile byte[] key;

    private EncryptorHolder() {
    }

    public static boolean isInitialized() {
        return key != null;
    }

    public static class EncryptorInitializationTask implements Runnable {
        public EncryptorInitializationTask(Context context) {
        }

        @Override
        public void run() {
            if (key != null) return;
            byte[] k = new byte[16];
            new SecureRandom().nextBytes(k);
            key = k;
        }
    }
}
