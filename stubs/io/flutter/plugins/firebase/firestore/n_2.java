/* Stand-in for FlutterFire's document request. */
package io.flutter.plugins.firebase.firestore;

import java.util.Map;

public class n_2 {
    public String a;
    public Map b;
    public w_2 c;
    public String d;
    public String e;
}
