/* Stand-in for FlutterFire's batch write. */
package io.flutter.plugins.firebase.firestore;

import java.util.Map;

public class TransactionCommand {
    public TransactionType type;
    public String path;
    public Map data;
    public DocumentOption option;
}
