/*
 * Stores a document's fields as nested maps and reads, writes or removes values by a list of path
 * segments. The constructor, set and copy deep-copy nested maps, so no map the caller holds
 * aliases the stored tree; get returns the stored value itself.
 */
package model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A document's fields as nested maps, which it owns: maps are copied on the way in. */
public class ObjectData {
    public final Map<String, Object> fields;

    public ObjectData(Map<String, Object> fields) {
        this.fields = copyOf(fields);
    }

    public Object get(List<String> path) {
        Object value = fields;
        for (String segment : path) {
            // A segment that lands on a non-map value gives null, e.g. path [a, b] where a holds 5
            // yields null.
            value = value instanceof Map ? ((Map) value).get(segment) : null;
        }
        return value;
    }

    /** Sets the value at the path, making the maps on the way. */
    public void set(List<String> path, Object value) {
        Map map = fields;
        // The path needs at least one segment; any non-map value along the way is replaced by a
        // new map, so setting [a, b] where a holds 5 turns a into {b: value}.
        for (String segment : path.subList(0, path.size() - 1)) {
            if (!(map.get(segment) instanceof Map)) {
                map.put(segment, new HashMap<>());
            }
            map = (Map) map.get(segment);
        }
        map.put(path.get(path.size() - 1), value instanceof Map ? copyOf((Map) value) : value);
    }

    public void delete(List<String> path) {
        // Removes nothing when the parent is missing or is not a map.
        if (get(path.subList(0, path.size() - 1)) instanceof Map parent) {
            parent.remove(path.get(path.size() - 1));
        }
    }

    public ObjectData copy() {
        return new ObjectData(fields);
    }

    static Map<String, Object> copyOf(Map<String, Object> map) {
        Map<String, Object> copy = new HashMap<>();
        map.forEach((name, value) -> copy.put(name, value instanceof Map ? copyOf((Map) value) : value));
        return copy;
    }
}
