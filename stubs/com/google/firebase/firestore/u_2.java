/* Stand-in for the Cloud Firestore SDK's field path. */
package com.google.firebase.firestore;

import java.util.List;

public class u_2 {
    public final List<String> segments;

    public u_2(List<String> segments) {
        this.segments = segments;
    }

    public static u_2 b(String dottedPath) {
        return new u_2(List.of(dottedPath.split("\\.", -1)));
    }
}
