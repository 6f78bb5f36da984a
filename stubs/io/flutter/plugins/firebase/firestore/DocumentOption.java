/* Stand-in for FlutterFire's set options. */
package io.flutter.plugins.firebase.firestore;

import java.util.List;

public class DocumentOption {
    public Boolean merge;
    public List mergeFields;
}
