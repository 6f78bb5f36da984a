/* Stand-in for the Cloud Firestore SDK's user data reader. */
package com.google.firebase.firestore;

import core.ParsedUpdate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.DocKey;
import model.ObjectData;

import mutation.FieldSet;
import mutation.PatchOp;
import mutation.WriteCondition;

public class UserDataReader {

    /** Each key, a dotted String or a FieldPath, is a masked path. */
    public ParsedUpdate parseUpdateData(Map data) {
        ObjectData values = new ObjectData(new HashMap<>());
        List<List<String>> paths = new ArrayList<>();
        for (Object key : data.keySet()) {
            List<String> path = (key instanceof FieldPath ? (FieldPath) key : FieldPath.fromDotSeparatedPath((String) key)).segments;
            paths.add(path);
            values.set(path, data.get(key));
        }
        // The third argument is always an empty list, so sentinel values such as server timestamps
        // stay as plain field values; the real SDK's reader pulls them out as field transforms
        // instead.
        return new ParsedUpdate(new FieldSet(paths), values, new ArrayList<>());
    }

    /** No mask overwrites; a merge masks the given fields, else every leaf path. */
    public PatchOp set(DocKey key, Map data, SetOptions options) {
        FieldSet mask = null;
        if (options.merge) {
            List<List<String>> paths = new ArrayList<>();
            if (options.fields == null) {
                addLeafPaths(data, List.of(), paths);
            } else {
                options.fields.forEach(field -> paths.add(field.segments));
            }
            mask = new FieldSet(paths);
        }
        return new PatchOp(key, new ObjectData(data), mask, WriteCondition.NONE, new ArrayList<>());
    }

    static void addLeafPaths(Map<String, Object> data, List<String> prefix, List<List<String>> paths) {
        data.forEach((name, value) -> {
            List<String> path = new ArrayList<>(prefix);
            path.add(name);
            if (value instanceof Map && !((Map) value).isEmpty()) {
                addLeafPaths((Map) value, path, paths);
            } else {
                paths.add(path);
            }
        });
    }
}
