/* Stand-in for FlutterFire's batch write. */
package io.flutter.plugins.firebase.firestore;

import java.util.Map;

public class D_2 {
    public F_2 a;
    public String b;
    public Map c;
    public w_2 d;
}
