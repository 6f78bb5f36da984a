/*
 * Gathers mutations through set and hands them all to the client's write in commit; once committed
 * is set, further set or commit calls throw. mutations and firestore must be assigned before
 * either call.
 */
package ops;

import async.PendingTask;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.List;
import java.util.Map;

/** A write batch: its mutations are gathered, then committed once, all or nothing. */
public class PendingWrites {
    public List mutations;
    public boolean committed;
    public Object firestore;

    public void verifyNotCommitted() {
        if (committed) {
            throw new IllegalStateException("The write batch has already been committed.");
        }
    }

    public void set(DocumentReference reference, Map data, SetOptions options) {
        FirebaseFirestore instance = (FirebaseFirestore) firestore;
        // The reference is validated before the commit check, so a bad reference fails first even
        // on a committed batch.
        instance.validateReference(reference);
        verifyNotCommitted();
        mutations.add(instance.userDataReader.set(reference.key, data, options));
    }

    public PendingTask commit() {
        verifyNotCommitted();
        // Marked committed before the write is queued, so a second commit throws even if the first
        // write later fails.
        committed = true;
        return ((FirebaseFirestore) firestore).clientProvider.ensureConfigured().write(mutations);
    }
}
