package plugin.tasks;

import static org.junit.Assert.*;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.K_2;
import com.google.firebase.firestore.Z_2;
import io.flutter.plugins.firebase.firestore.*;
import java.util.*;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import util.TaskAwaiter;

@RunWith(RobolectricTestRunner.class)
public class FirestoreJobsTest {
    static int apps;

    static class Reply implements pigeon.ResultSink {
        Object value = "no reply";
        Throwable error;

        public void success(Object result) {
            value = result;
        }

        public void error(Throwable e) {
            error = e;
        }
    }

    final r_2 app = new r_2();

    {
        app.a = "app" + apps++;
    }

    Reply run(Object first, Object second, int kind) {
        Reply reply = new Reply();
        new TaskRunnable(first, second, reply, kind).run();
        return reply;
    }

    n_2 request(String path, Map data) {
        n_2 request = new n_2();
        request.a = path;
        request.b = data;
        request.c = new w_2();
        request.d = "serverAndCache";
        request.e = "none";
        return request;
    }

    Reply set(String path, Map data, Boolean merge, List fields) {
        n_2 request = request(path, data);
        request.c.a = merge;
        request.c.b = fields;
        return run(app, request, 24);
    }

    Object get(String path) {
        return ((Map) run(request(path, null), app, 25).value).get("data");
    }

    D_2 write(F_2 type, String path, Map data) {
        D_2 write = new D_2();
        write.a = type;
        write.b = path;
        write.c = data;
        write.d = new w_2();
        return write;
    }

    @Test
    public void setThenGetReturnsTheData() {
        assertNull(set("c/d", Map.of("a", 1), null, null).value);
        assertEquals(Map.of("path", "c/d", "data", Map.of("a", 1), "metadata", Map.of("isFromCache", false)),
                run(request("c/d", null), app, 25).value);
    }

    @Test
    public void setOptionsMergeOrReplace() {
        set("c/d", Map.of("a", 1, "b", Map.of("x", 1, "y", 2)), null, null);
        set("c/d", Map.of("b", Map.of("x", 3)), true, null);
        assertEquals(Map.of("a", 1, "b", Map.of("x", 3, "y", 2)), get("c/d"));
        set("c/d", Map.of("a", 5, "c", 6), null, List.of(List.of("a"), List.of("b", "y")));
        assertEquals(Map.of("a", 5, "b", Map.of("x", 3)), get("c/d"));
        set("c/d", Map.of("c", 7), false, null);
        assertEquals(Map.of("c", 7), get("c/d"));
    }

    @Test
    public void deleteRemovesTheDocument() {
        set("c/d", Map.of("a", 1), null, null);
        assertNull(run(app, request("c/d", null), 23).value);
        assertNull(get("c/d"));
    }

    @Test
    public void getOfMissingDocumentFromCache() {
        n_2 request = request("c/none", null);
        request.d = "cache";
        Map snapshot = (Map) run(request, app, 25).value;
        assertNull(snapshot.get("data"));
        assertEquals(Map.of("isFromCache", true), snapshot.get("metadata"));
    }

    @Test
    public void updateSetsNamedAndPathFields() {
        set("c/d", Map.of("a", 1, "b", Map.of("x", 1, "y", 2)), null, null);
        assertNull(run(app, request("c/d", Map.of("b.x", 3, new com.google.firebase.firestore.u_2(List.of("z")), 4)), 28).value);
        assertEquals(Map.of("a", 1, "b", Map.of("x", 3, "y", 2), "z", 4), get("c/d"));
    }

    @Test
    public void updateFailures() {
        assertTrue(run(app, request("c/none", Map.of("a", 1)), 28).error instanceof IllegalStateException);
        assertTrue(run(app, request("c/d", Map.of(1, 1)), 28).error instanceof IllegalArgumentException);
    }

    @Test
    public void batchAppliesWritesInOrder() {
        assertNull(run(app, List.of(write(F_2.SET, "c/a", Map.of("v", 1)), write(F_2.UPDATE, "c/a", Map.of("v", 2)),
                write(F_2.SET, "c/b", Map.of("w", 1)), write(F_2.DELETE_TYPE, "c/b", null)), 26).value);
        assertEquals(Map.of("v", 2), get("c/a"));
        assertNull(get("c/b"));
    }

    @Test
    public void failedBatchChangesNoDocument() {
        set("c/a", Map.of("v", 1), null, null);
        Reply reply = run(app, List.of(write(F_2.SET, "c/a", Map.of("v", 9)), write(F_2.UPDATE, "c/none", Map.of("v", 2))), 26);
        assertTrue(reply.error instanceof IllegalStateException);
        assertEquals(Map.of("v", 1), get("c/a"));
    }

    @Test
    public void indexConfiguration() {
        assertNull(run(app, "{\"indexes\": [{\"collectionGroup\": \"c\"}]}", 22).value);
        assertEquals(1, g_2.c(app).k_2.client.indexes.size());
        assertTrue(run(app, "{", 22).error instanceof JSONException);
    }

    @Test
    public void persistentCacheIndexManager() throws Exception {
        app.b = new K_2();
        app.b.e = new Z_2();
        run(app, "{\"indexes\": [{}]}", 22);
        FirebaseFirestore firestore = g_2.c(app);
        run(app, u_2.ENABLE_INDEX_AUTO_CREATION, 27);
        Object manager = firestore.m;
        assertTrue(firestore.m.enabled);
        assertEquals(firestore.k_2, firestore.m.target);
        run(app, u_2.DISABLE_INDEX_AUTO_CREATION, 27);
        assertFalse(firestore.m.enabled);
        assertSame(manager, firestore.m);
        run(app, u_2.DELETE_ALL_INDEXES, 27);
        TaskAwaiter.await(firestore.k_2.client.asyncQueue.enqueue(() -> { }));
        assertEquals(List.of(), firestore.k_2.client.indexes);
    }

    @Test
    public void memoryCacheHasNoIndexManager() {
        app.b = new K_2();
        app.b.c = false;
        Reply reply = run(app, u_2.ENABLE_INDEX_AUTO_CREATION, 27);
        assertNull(g_2.c(app).m);
        assertNull(reply.value);
    }
}
