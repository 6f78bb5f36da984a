/* Stand-in for FlutterFire's Firestore app message. */
package io.flutter.plugins.firebase.firestore;

import com.google.firebase.firestore.FirebaseFirestoreSettings;

public class FirestoreApp {
    public String appName;
    public FirebaseFirestoreSettings settings;
}
