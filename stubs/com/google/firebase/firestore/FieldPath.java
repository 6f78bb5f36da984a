/* Stand-in for the Cloud Firestore SDK's field path. */
package com.google.firebase.firestore;

import java.util.List;

public class FieldPath {
    public final List<String> segments;

    public FieldPath(List<String> segments) {
        this.segments = segments;
    }

    public static FieldPath fromDotSeparatedPath(String dottedPath) {
        // Empty segments are kept here; the SDK throws IllegalArgumentException for them.
        return new FieldPath(List.of(dottedPath.split("\\.", -1)));
    }
}
