/*
 * Sorts intents by action: the new-token action stores its token extra, while every other intent,
 * whatever its action, has its extras appended to messages.
 */
package work;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Handles messaging intents: a new token, or a received message. */
public class IntentHandler {
    public String token;
    public final List<Bundle> messages = new ArrayList<>();

    public void handle(Intent intent) {
        // The constant comes first, so an intent without an action falls through to the message
        // branch instead of throwing.
        if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            // A later token replaces the earlier one; a missing extra stores null.
            token = intent.getStringExtra("token");
        } else {
            messages.add(intent.getExtras());
        }
    }
}
