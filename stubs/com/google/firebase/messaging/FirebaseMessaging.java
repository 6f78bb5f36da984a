/* Stand-in for the Firebase Messaging SDK's instance. */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    static final FirebaseMessaging instance = new FirebaseMessaging();
    public final AutoInit autoInit = new AutoInit();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public void setAutoInitEnabled(boolean enabled) {
        // Only flips an in-memory flag, whereas the real SDK also persists this setting across
        // restarts.
        autoInit.enabled = enabled;
    }

    public static class AutoInit {
        volatile boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
