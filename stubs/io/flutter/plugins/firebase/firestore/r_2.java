/* Stand-in for FlutterFire's Firestore app message. */
package io.flutter.plugins.firebase.firestore;

import com.google.firebase.firestore.K_2;

public class r_2 {
    public String a;
    public K_2 b;
}
