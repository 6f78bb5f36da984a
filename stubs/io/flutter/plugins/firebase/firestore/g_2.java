/* Stand-in for FlutterFire's Firestore plugin: one Firestore instance per app name. */
package io.flutter.plugins.firebase.firestore;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.K_2;

import java.util.HashMap;

public class g_2 {
    public static final HashMap<String, FirebaseFirestore> k0 = new HashMap<>();

    public static FirebaseFirestore c(r_2 app) {
        synchronized (k0) {
            return k0.computeIfAbsent(app.a, name -> new FirebaseFirestore(app.b != null ? app.b : new K_2()));
        }
    }
}
