/* Stand-in for the Cloud Firestore SDK's set options. */
package com.google.firebase.firestore;

import java.util.List;

public final class i0_2 {
    public static final i0_2 c = new i0_2(false, null);
    public static final i0_2 d = new i0_2(true, null);
    final boolean merge;
    final List<u_2> fields;

    i0_2(boolean merge, List<u_2> fields) {
        this.merge = merge;
        this.fields = fields;
    }

    public static i0_2 a(List<u_2> fields) {
        return new i0_2(true, fields);
    }
}
