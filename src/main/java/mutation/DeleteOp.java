/*
 * A mutation for Client.write: it checks the write condition against whether the path is present,
 * then removes the document.
 */
package mutation;

import java.util.Map;
import java.util.function.Consumer;

import model.DocKey;
import model.ObjectData;

/** Deletes a document. */
public class DeleteOp implements Consumer<Map<String, ObjectData>> {
    final DocKey key;
    final WriteCondition condition;

    public DeleteOp(DocKey key, WriteCondition condition) {
        this.key = key;
        this.condition = condition;
    }

    @Override
    public void accept(Map<String, ObjectData> documents) {
        condition.check(key.path, documents.containsKey(key.path));
        // Removing an absent key does nothing, so with WriteCondition.NONE deleting a missing
        // document succeeds.
        documents.remove(key.path);
    }
}
