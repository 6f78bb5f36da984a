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

public class DocumentReference {
    public final DocKey key;
    public final FirebaseFirestore firestore;

    public DocumentReference(DocKey key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }

    public PendingTask delete() {
        return write(new DeleteOp(key, WriteCondition.NONE));
    }

    /** With no server, only a read from the cache is from the cache. */
    public PendingTask get(Source source) {
        Client client = firestore.clientProvider.ensureConfigured();
        return TaskAwaiter.call(client.asyncQueue.executor, () -> {
            ObjectData document = client.documents.get(key.path);
            return new DocumentSnapshot(key.path, document == null ? null : document.copy().fields, source == Source.CACHE);
        });
    }

    public PendingTask set(Map data, SetOptions options) {
        return write(firestore.userDataReader.set(key, data, options));
    }

    public PendingTask update(FieldPath field, Object value, Object[] moreFieldsAndValues) {
        Map<Object, Object> data = new HashMap<>();
        data.put(field, value);
        // An odd-length array throws ArrayIndexOutOfBoundsException here, while the SDK rejects it
        // with IllegalArgumentException.
        for (int n = 0; n < moreFieldsAndValues.length; n += 2) {
            data.put(moreFieldsAndValues[n], moreFieldsAndValues[n + 1]);
        }
        ParsedUpdate parsed = firestore.userDataReader.parseUpdateData(data);
        return write(new PatchOp(key, parsed.data, parsed.mask, WriteCondition.exists(true), parsed.transforms));
    }

    PendingTask write(Object mutation) {
        return firestore.clientProvider.ensureConfigured().write(List.of(mutation));
    }
}
