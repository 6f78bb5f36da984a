/*
 * Exercises Firestore document jobs run through TaskRunnable against an SDK that never reaches a
 * server. The jobs covered are set with merge options, get from server or cache, update, delete,
 * batched writes, index configuration and the index manager. Each reply lands in a Reply whose
 * value or error the test reads right after run returns.
 */
package plugin.tasks;

import static io.flutter.plugins.firebase.firestore.IndexManagerRequest.*;
import static io.flutter.plugins.firebase.firestore.TransactionType.*;
import static org.junit.Assert.*;

import com.google.firebase.firestore.*;
import io.flutter.plugins.firebase.firestore.*;
import java.util.*;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shared.TaggedHolder;
import util.TaskAwaiter;

@RunWith(RobolectricTestRunner.class)
public class FirestoreJobsTest {
    /**
     * Shared across instances; the initializer below uses it to give each test its own app name,
     * app0, app1 and so on, so state kept per app is not shared between tests.
     */
    static int apps;

    static class Reply implements pigeon.ResultSink {
        /**
         * The "no reply" default tells a missing reply apart from success with null.
         */
        Object value = "no reply";
        Throwable error;

        public void success(Object result) {
            value = result;
        }

        public void error(Throwable e) {
            error = e;
        }
    }

    final FirestoreApp app = new FirestoreApp();

    {
        app.appName = "app" + apps++;
    }

    Reply run(Object first, Object second, int kind) {
        Reply reply = new Reply();
        new TaskRunnable(first, second, reply, kind).run();
        return reply;
    }

    /**
     * Builds a request with a non-null option, source serverAndCache and timestamp behaviour none;
     * callers change fields afterwards.
     */
    DocumentRequest request(String path, Map data) {
        DocumentRequest request = new DocumentRequest();
        request.path = path;
        request.data = data;
        request.option = new DocumentOption();
        request.source = "serverAndCache";
        request.serverTimestampBehavior = "none";
        return request;
    }

    /**
     * Kind 24 with merge and mergeFields both null is a plain set that replaces the whole
     * document.
     */
    Reply set(String path, Map data, Boolean merge, List fields) {
        DocumentRequest request = request(path, data);
        request.option.merge = merge;
        request.option.mergeFields = fields;
        return run(app, request, 24);
    }

    /**
     * Returns only the data part of the snapshot, which is null for a missing document.
     */
    Object get(String path) {
        return ((Map) run(request(path, null), app, 25).value).get("data");
    }

    /**
     * Builds one command for the batch job, kind 26.
     */
    TransactionCommand write(TransactionType type, String path, Map data) {
        TransactionCommand write = new TransactionCommand();
        write.type = type;
        write.path = path;
        write.data = data;
        write.option = new DocumentOption();
        return write;
    }

    @Test
    public void setThenGetReturnsTheData() {
        assertNull(set("c/d", Map.of("a", 1), null, null).value);
        // A read with source serverAndCache reports isFromCache false.
        assertEquals(Map.of("path", "c/d", "data", Map.of("a", 1), "metadata", Map.of("isFromCache", false)),
                run(request("c/d", null), app, 25).value);
    }

    @Test
    public void setOptionsMergeOrReplace() {
        set("c/d", Map.of("a", 1, "b", Map.of("x", 1, "y", 2)), null, null);
        set("c/d", Map.of("b", Map.of("x", 3)), true, null);
        // With merge true, the nested map b is merged: x becomes 3 and y keeps 2.
        assertEquals(Map.of("a", 1, "b", Map.of("x", 3, "y", 2)), get("c/d"));
        set("c/d", Map.of("a", 5, "c", 6), null, List.of(List.of("a"), List.of("b", "y")));
        // With mergeFields [a] and [b, y], a becomes 5 and b.x stays 3. b.y is removed because the
        // data has no b.y, and c is ignored because it is not listed.
        assertEquals(Map.of("a", 5, "b", Map.of("x", 3)), get("c/d"));
        set("c/d", Map.of("c", 7), false, null);
        // merge false replaces the whole document.
        assertEquals(Map.of("c", 7), get("c/d"));
    }

    @Test
    public void deleteRemovesTheDocument() {
        set("c/d", Map.of("a", 1), null, null);
        // Kind 23 deletes the document and replies null.
        assertNull(run(app, request("c/d", null), 23).value);
        assertNull(get("c/d"));
    }

    @Test
    public void getOfMissingDocumentFromCache() {
        DocumentRequest request = request("c/none", null);
        // Reading only the cache marks the snapshot as from cache, and a missing document has null
        // data.
        request.source = "cache";
        Map snapshot = (Map) run(request, app, 25).value;
        assertNull(snapshot.get("data"));
        assertEquals(Map.of("isFromCache", true), snapshot.get("metadata"));
    }

    @Test
    public void updateSetsNamedAndPathFields() {
        set("c/d", Map.of("a", 1, "b", Map.of("x", 1, "y", 2)), null, null);
        // The string key "b.x" is split on dots into a nested path, while the FieldPath key z adds
        // a top-level field; untouched fields stay.
        assertNull(run(app, request("c/d", Map.of("b.x", 3, new FieldPath(List.of("z")), 4)), 28).value);
        assertEquals(Map.of("a", 1, "b", Map.of("x", 3, "y", 2), "z", 4), get("c/d"));
    }

    @Test
    public void updateFailures() {
        // Update requires the document to exist, so a missing one fails with
        // IllegalStateException. A key that is neither a string nor a FieldPath fails with
        // IllegalArgumentException.
        assertTrue(run(app, request("c/none", Map.of("a", 1)), 28).error instanceof IllegalStateException);
        assertTrue(run(app, request("c/d", Map.of(1, 1)), 28).error instanceof IllegalArgumentException);
    }

    @Test
    public void batchAppliesWritesInOrder() {
        // Writes apply in list order: c/a is set and then updated to 2, and c/b is set and then
        // deleted.
        assertNull(run(app, List.of(write(SET, "c/a", Map.of("v", 1)), write(UPDATE, "c/a", Map.of("v", 2)),
                write(SET, "c/b", Map.of("w", 1)), write(DELETE_TYPE, "c/b", null)), 26).value);
        assertEquals(Map.of("v", 2), get("c/a"));
        assertNull(get("c/b"));
    }

    @Test
    public void failedBatchChangesNoDocument() {
        set("c/a", Map.of("v", 1), null, null);
        // The second write fails, so the whole batch fails and the first write to c/a is not kept.
        Reply reply = run(app, List.of(write(SET, "c/a", Map.of("v", 9)), write(UPDATE, "c/none", Map.of("v", 2))), 26);
        assertTrue(reply.error instanceof IllegalStateException);
        assertEquals(Map.of("v", 1), get("c/a"));
    }

    @Test
    public void indexConfiguration() {
        // Kind 22 takes the JSON index configuration; one entry in indexes gives one stored index.
        assertNull(run(app, "{\"indexes\": [{\"collectionGroup\": \"c\"}]}", 22).value);
        assertEquals(1, FlutterFirestorePlugin.getFirestore(app).clientProvider.client.indexes.size());
        // Malformed JSON fails the reply with JSONException.
        assertTrue(run(app, "{", 22).error instanceof JSONException);
    }

    @Test
    public void indexManager() throws Exception {
        app.settings = new FirebaseFirestoreSettings();
        // With a persistent cache, the firestore gets an index manager, unlike the memory cache
        // case below.
        app.settings.cacheSettings = new PersistentCacheSettings();
        run(app, "{\"indexes\": [{}]}", 22);
        FirebaseFirestore firestore = FlutterFirestorePlugin.getFirestore(app);
        run(app, ENABLE_INDEX_AUTO_CREATION, 27);
        TaggedHolder manager = firestore.indexManager;
        assertTrue(manager.enabled);
        // The manager targets the same client provider as the firestore.
        assertEquals(firestore.clientProvider, manager.target);
        run(app, DISABLE_INDEX_AUTO_CREATION, 27);
        assertFalse(manager.enabled);
        // Disabling keeps the same manager object rather than making a new one.
        assertSame(manager, firestore.indexManager);
        run(app, DELETE_ALL_INDEXES, 27);
        // Awaits an empty job on the client's queue, so the deletion queued before it has run
        // before indexes is read.
        TaskAwaiter.await(firestore.clientProvider.client.asyncQueue.enqueue(() -> { }));
        assertEquals(List.of(), firestore.clientProvider.client.indexes);
    }

    @Test
    public void memoryCacheHasNoIndexManager() {
        app.settings = new FirebaseFirestoreSettings();
        app.settings.persistenceEnabled = false;
        // With persistence off, no index manager exists, and the request still replies null
        // without error.
        Reply reply = run(app, ENABLE_INDEX_AUTO_CREATION, 27);
        assertNull(FlutterFirestorePlugin.getFirestore(app).indexManager);
        assertNull(reply.value);
    }
}
