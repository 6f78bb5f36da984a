/* Stand-in for the Cloud Firestore SDK's document reference. */
package com.google.firebase.firestore;

import async.PendingTask;

import core.Client;
import core.ParsedUpdate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.DocKey;
import model.ObjectData;

import mutation.DeleteOp;
import mutation.PatchOp;
import mutation.WriteCondition;

import util.TaskAwaiter;

public class p_2 {
    public final DocKey a;
    public final FirebaseFirestore firestore;

    public p_2(DocKey key, FirebaseFirestore firestore) {
        a = key;
        this.firestore = firestore;
    }

    public PendingTask b() {
        return write(new DeleteOp(a, WriteCondition.NONE));
    }

    /** With no server, only a read from the cache is from the cache. */
    public PendingTask c(k0_2 source) {
        Client client = firestore.k_2.ensureConfigured();
        return TaskAwaiter.call(client.asyncQueue.executor, () -> {
            ObjectData document = client.documents.get(a.path);
            return new r_2(a.path, document == null ? null : document.copy().fields, source == k0_2.CACHE);
        });
    }

    public PendingTask e(Map data, i0_2 options) {
        return write(firestore.h.set(a, data, options));
    }

    public PendingTask f(u_2 field, Object value, Object[] moreFieldsAndValues) {
        Map<Object, Object> data = new HashMap<>();
        data.put(field, value);
        for (int n = 0; n < moreFieldsAndValues.length; n += 2) {
            data.put(moreFieldsAndValues[n], moreFieldsAndValues[n + 1]);
        }
        ParsedUpdate parsed = firestore.h.O(data);
        return write(new PatchOp(a, parsed.data, parsed.mask, WriteCondition.exists(true), parsed.transforms));
    }

    PendingTask write(Object mutation) {
        return firestore.k_2.ensureConfigured().write(List.of(mutation));
    }
}
