/*
 * A mutation for Client.write. After checking the write condition, it either replaces the document
 * with values or applies the field mask to a copy of the document.
 */
package mutation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import model.DocKey;
import model.ObjectData;

/** Writes a document: the whole of it with no mask, else just the masked paths. */
public class PatchOp implements Consumer<Map<String, ObjectData>> {
    final DocKey key;
    final ObjectData values;
    final FieldSet mask;
    final WriteCondition condition;

    /** Nothing here makes a transform, so the transforms are not kept. */
    public PatchOp(DocKey key, ObjectData values, FieldSet mask, WriteCondition condition, List transforms) {
        this.key = key;
        this.values = values;
        this.mask = mask;
        this.condition = condition;
    }

    /** Each masked path takes its value, or is deleted where the values lack it. */
    @Override
    public void accept(Map<String, ObjectData> documents) {
        ObjectData document = documents.get(key.path);
        condition.check(key.path, document != null);
        if (mask == null) {
            // Stores the values object itself; with no mask, every old field is dropped.
            documents.put(key.path, values);
            return;
        }
        // Copies the document, so the old map's entry stays untouched if a later mutation fails; a
        // missing document starts empty.
        ObjectData patched = document == null ? new ObjectData(new HashMap<>()) : document.copy();
        for (List<String> path : mask.paths) {
            String name = path.get(path.size() - 1);
            // Looks up the masked path's parent in values, e.g. mask [a, b] with values {a: {b:
            // 1}} sets a.b to 1, while values {a: {}} deletes a.b.
            if (values.get(path.subList(0, path.size() - 1)) instanceof Map parent && parent.containsKey(name)) {
                patched.set(path, parent.get(name));
            } else {
                patched.delete(path);
            }
        }
        documents.put(key.path, patched);
    }
}
