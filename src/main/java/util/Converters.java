package util;

import com.google.firebase.firestore.k0_2;
import com.google.firebase.firestore.r_2;
import com.google.firebase.firestore.u_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Turns the Dart side's Firestore values into the SDK's, and back. */
public final class Converters {

    public static ArrayList toFieldPaths(List paths) {
        ArrayList fieldPaths = new ArrayList<>();
        for (Object segments : paths) {
            fieldPaths.add(new u_2((List<String>) segments));
        }
        return fieldPaths;
    }

    /** serverAndCache is the default source; server and cache name theirs. */
    public static k0_2 toSource(String source) {
        return source.equals("serverAndCache") ? k0_2.DEFAULT : k0_2.valueOf(source.toUpperCase(Locale.ROOT));
    }

    public static r_2.ServerTimestampBehavior toTimestampBehavior(String behavior) {
        return r_2.ServerTimestampBehavior.valueOf(behavior.toUpperCase(Locale.ROOT));
    }

    public static Map<String, Object> toSnapshotMap(r_2 snapshot, r_2.ServerTimestampBehavior behavior) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", snapshot.path);
        map.put("data", snapshot.getData(behavior));
        map.put("metadata", Map.of("isFromCache", snapshot.fromCache));
        return map;
    }
}
