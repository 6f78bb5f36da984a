/*
 * Static conversions between the Dart side's strings and lists and the Firestore SDK's types. Enum
 * names are matched by upper-casing with Locale.ROOT, so an unknown name makes valueOf throw
 * IllegalArgumentException.
 */
package util;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.Source;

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
            // Each element must be a list of segment strings, and each becomes one FieldPath.
            fieldPaths.add(new FieldPath((List<String>) segments));
        }
        return fieldPaths;
    }

    /** serverAndCache is the default source; server and cache name theirs. */
    public static Source toSource(String source) {
        // e.g. cache becomes Source.CACHE; the root locale keeps upper-casing the same whatever
        // the device's language.
        return source.equals("serverAndCache") ? Source.DEFAULT : Source.valueOf(source.toUpperCase(Locale.ROOT));
    }

    public static DocumentSnapshot.ServerTimestampBehavior toTimestampBehavior(String behavior) {
        return DocumentSnapshot.ServerTimestampBehavior.valueOf(behavior.toUpperCase(Locale.ROOT));
    }

    public static Map<String, Object> toSnapshotMap(DocumentSnapshot snapshot, DocumentSnapshot.ServerTimestampBehavior behavior) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", snapshot.path);
        map.put("data", snapshot.getData(behavior));
        // The metadata carries only the cache flag, as a one-entry immutable map.
        map.put("metadata", Map.of("isFromCache", snapshot.fromCache));
        return map;
    }
}
