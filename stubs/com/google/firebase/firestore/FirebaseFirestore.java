/* Stand-in for the Cloud Firestore SDK's instance; no server is reached. */
package com.google.firebase.firestore;

import async.CompletionSource;
import async.PendingTask;

import client.ClientProvider;

import core.Client;

import java.util.ArrayList;
import java.util.List;

import model.DocKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shared.TaggedHolder;

public class FirebaseFirestore {
    public final FirebaseFirestoreSettings settings;
    public final ClientProvider clientProvider = new ClientProvider();
    public TaggedHolder indexManager;
    public final UserDataReader userDataReader = new UserDataReader();

    public FirebaseFirestore(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    public DocumentReference document(String path) {
        // Any path is accepted here, while the SDK throws IllegalArgumentException for a path with
        // an odd number of segments.
        return new DocumentReference(new DocKey(path), this);
    }

    public void validateReference(DocumentReference reference) {
        if (reference.firestore != this) {
            throw new IllegalArgumentException("The document reference belongs to another Firestore instance.");
        }
    }

    /** Makes {"indexes": [...]} the client's indexes; bad JSON fails the task. */
    public PendingTask setIndexConfiguration(String json) {
        Client client = clientProvider.ensureConfigured();
        try {
            JSONArray array = new JSONObject(json).getJSONArray("indexes");
            List<Object> indexes = new ArrayList<>();
            for (int n = 0; n < array.length(); n++) {
                indexes.add(array.get(n));
            }
            return client.asyncQueue.enqueue(() -> client.indexes = indexes);
        } catch (JSONException e) {
            CompletionSource failed = new CompletionSource();
            failed.setException(e);
            return failed.task;
        }
    }
}
