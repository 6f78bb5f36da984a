/*
 * Holds the documents map and the index list. write applies a batch of mutations on the async
 * queue, to a copy of the map. If any mutation throws, the loop stops before documents is
 * reassigned, so the previous map stays and the returned task fails. terminated is volatile, so a
 * check from any thread sees the latest value.
 */
package core;

import async.PendingTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import model.ObjectData;

/** Firestore's local store: the documents by path, in memory, changed only on the async queue. */
public class Client {
    public final AsyncQueue asyncQueue = new AsyncQueue();
    public Map<String, ObjectData> documents = new HashMap<>();
    public List<Object> indexes = new ArrayList<>();
    public volatile boolean terminated;

    public void verifyNotTerminated() {
        if (terminated) {
            throw new IllegalStateException("The client has been terminated.");
        }
    }

    /** Applies the mutations in order to a copy of the documents, kept only if all succeed. */
    public PendingTask write(List mutations) {
        return asyncQueue.enqueue(() -> {
            // A shallow copy: the ObjectData values are shared with the old map, so mutations must
            // replace entries rather than edit them in place, as PatchOp does by copying.
            Map<String, ObjectData> copy = new HashMap<>(documents);
            for (Object mutation : mutations) {
                ((Consumer<Map<String, ObjectData>>) mutation).accept(copy);
            }
            // Reached only when every mutation succeeded.
            documents = copy;
        });
    }
}
