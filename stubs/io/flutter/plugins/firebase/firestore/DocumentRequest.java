/* Stand-in for FlutterFire's document request. */
package io.flutter.plugins.firebase.firestore;

import java.util.Map;

public class DocumentRequest {
    public String path;
    public Map data;
    public DocumentOption option;
    public String source;
    public String serverTimestampBehavior;
}
