/* Stand-in for the Firebase Messaging SDK's instance. */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    static final FirebaseMessaging instance = new FirebaseMessaging();
    public final AutoInit e = new AutoInit();

    public static FirebaseMessaging c() {
        return instance;
    }

    public void i(boolean enabled) {
        e.enabled = enabled;
    }

    public static class AutoInit {
        volatile boolean enabled = true;

        public boolean l() {
            return enabled;
        }
    }
}
