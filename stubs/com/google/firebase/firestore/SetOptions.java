/* Stand-in for the Cloud Firestore SDK's set options. */
package com.google.firebase.firestore;

import java.util.List;

public final class SetOptions {
    public static final SetOptions OVERWRITE = new SetOptions(false, null);
    public static final SetOptions MERGE_ALL_FIELDS = new SetOptions(true, null);
    final boolean merge;
    final List<FieldPath> fields;

    SetOptions(boolean merge, List<FieldPath> fields) {
        this.merge = merge;
        this.fields = fields;
    }

    public static SetOptions mergeFieldPaths(List<FieldPath> fields) {
        return new SetOptions(true, fields);
    }
}
