package ops;

import async.PendingTask;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.i0_2;
import com.google.firebase.firestore.p_2;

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

    public void set(p_2 reference, Map data, i0_2 options) {
        FirebaseFirestore instance = (FirebaseFirestore) firestore;
        instance.k(reference);
        verifyNotCommitted();
        mutations.add(instance.h.set(reference.a, data, options));
    }

    public PendingTask commit() {
        verifyNotCommitted();
        committed = true;
        return ((FirebaseFirestore) firestore).k_2.ensureConfigured().write(mutations);
    }
}
