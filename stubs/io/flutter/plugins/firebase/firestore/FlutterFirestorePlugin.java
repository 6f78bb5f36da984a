/* Stand-in for FlutterFire's Firestore plugin: one Firestore instance per app name. */
package io.flutter.plugins.firebase.firestore;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

import java.util.HashMap;

public class FlutterFirestorePlugin {
    static final HashMap<String, FirebaseFirestore> firestoreInstanceCache = new HashMap<>();

    public static FirebaseFirestore getFirestore(FirestoreApp app) {
        synchronized (firestoreInstanceCache) {
            return firestoreInstanceCache.computeIfAbsent(app.appName, name -> new FirebaseFirestore(app.settings != null ? app.settings : new FirebaseFirestoreSettings()));
        }
    }
}
