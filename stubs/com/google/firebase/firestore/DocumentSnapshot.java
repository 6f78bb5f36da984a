/* Stand-in for the Cloud Firestore SDK's document snapshot. */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    public final String path;
    public final Map<String, Object> data;
    public final boolean fromCache;

    public DocumentSnapshot(String path, Map<String, Object> data, boolean fromCache) {
        this.path = path;
        this.data = data;
        this.fromCache = fromCache;
    }

    /** No server means no pending server timestamps, so each behaviour gives the stored data. */
    public Map<String, Object> getData(ServerTimestampBehavior behavior) {
        return data;
    }

    public enum ServerTimestampBehavior {
        NONE, ESTIMATE, PREVIOUS
    }
}
