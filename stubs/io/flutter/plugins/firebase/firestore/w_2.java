/* Stand-in for FlutterFire's set options. */
package io.flutter.plugins.firebase.firestore;

import java.util.List;

public class w_2 {
    public Boolean a;
    public List b;
}
