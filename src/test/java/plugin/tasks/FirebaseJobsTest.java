/*
 * Checks TaskRunnable jobs of several kinds under Robolectric. Each job gets two inputs and a
 * CompletionSource, and the test blocks on that source's task to read the reply or the failure.
 * The tests cover app initialization with plugin constants, Crashlytics constants, config defaults
 * and settings, messaging intents and auto-init, and recording non-fatal errors into session
 * folders.
 */
package plugin.tasks;

import static org.junit.Assert.*;

import android.content.Intent;
import app.AppHandle;
import async.CompletionSource;
import config.*;
import configplugin.ConfigPlugin;
import crash.*;
import crashlytics.CrashlyticsPlugin;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import io.flutter.plugins.firebase.crashlytics.FlutterError;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.ExecutionException;
import messagingplugin.MessagingPlugin;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pigeon.*;
import reporting.EventPersister;
import util.TaskAwaiter;
import work.IntentHandler;

@RunWith(RobolectricTestRunner.class)
public class FirebaseJobsTest {

    /**
     * Builds and runs one job, then blocks on the completion task; a failed job surfaces as an
     * ExecutionException from await.
     */
    Object run(Object first, Object second, int kind) throws Exception {
        CompletionSource completion = new CompletionSource();
        // Kind 4 takes the completion as its second argument and the input as its third; every
        // other kind takes the input second and the completion third.
        new TaskRunnable(first, kind == 4 ? completion : second, kind == 4 ? second : completion, kind).run();
        return TaskAwaiter.await(completion.task);
    }

    /**
     * Unwraps the ExecutionException that await throws, giving back the exception the job set.
     */
    Throwable failure(Object first, Object second, int kind) {
        ExecutionException e = assertThrows(ExecutionException.class, () -> run(first, second, kind));
        return e.getCause();
    }

    @Test
    public void initializeResponseHasAppAndPluginConstants() throws Exception {
        AppHandle app = new AppHandle("init", Map.of("apiKey", "k", "appId", "i", "projectId", "p"));
        CompletionSource constants = new CompletionSource();
        constants.setResult(Map.of("c", 1));
        // The static registry gets a fake plugin whose constants task has already completed. The
        // registry is cleared after the run, so other tests see it empty.
        FlutterFirebasePluginRegistry.plugins.put("plugins.flutter.io/x", handle -> constants.task);
        InitializeResponse response = (InitializeResponse) run(new CorePlugin(), app, 3);
        FlutterFirebasePluginRegistry.plugins.clear();
        assertEquals("init", response.name);
        assertEquals("p", response.options.projectId);
        assertTrue(response.isAutomaticDataCollectionEnabled);
        // Plugin constants are keyed by the registry name under which each plugin was put.
        assertEquals(Map.of("plugins.flutter.io/x", Map.of("c", 1)), response.pluginConstants);
        // Once the app is marked deleted, the same initialize job fails with
        // IllegalStateException.
        app.deleted = true;
        assertTrue(failure(new CorePlugin(), app, 3) instanceof IllegalStateException);
    }

    @Test
    public void crashlyticsConstantsOnlyForTheDefaultApp() throws Exception {
        // The test relies on getDefault returning this [DEFAULT] app, so its collection flag
        // drives the reply.
        new AppHandle("[DEFAULT]", Map.of()).dataCollectionDefaultEnabled = false;
        assertEquals(Map.of("isCrashlyticsCollectionEnabled", false), run(new CrashlyticsPlugin(), AppHandle.getDefault(), 4));
        // Any app other than the default gets an empty constants map.
        assertEquals(Map.of(), run(new CrashlyticsPlugin(), new AppHandle("other", Map.of()), 4));
    }

    @Test
    public void configDefaultsThenSettingsAndParameters() throws Exception {
        AppHandle app = new AppHandle("config", Map.of());
        // Runnable::run as the executor makes config work run on the calling thread.
        app.components.put(ConfigComponent.class, new ConfigComponent(Runnable::run));
        ConfigClient client = ((ConfigComponent) app.getComponent(ConfigComponent.class)).getDefault();
        Map values = new HashMap<>(Map.of("s", "x", "l", 42L, "i", 7, "d", 1.5, "b", true));
        // The null value is added by put, because Map.of rejects null entries.
        values.put("n", null);
        assertNull(run(values, client, 5));
        // Values come back as strings: 42L gives "42", 7 gives "7", 1.5 gives "1.5" and null stays
        // null, while the boolean entry "b" does not appear at all.
        Map<String, String> expected = new HashMap<>(Map.of("s", "x", "l", "42", "i", "7", "d", "1.5"));
        expected.put("n", null);
        assertEquals(expected, client.getAll());
        // Kind 6 reports settings and every parameter; "l" shows value "42" with source "default"
        // because it was set only through defaults.
        Map result = (Map) run(app, new ConfigPlugin(), 6);
        assertEquals(60L, result.get("fetchTimeout"));
        assertEquals(43200L, result.get("minimumFetchInterval"));
        assertEquals(Map.of("value", "42", "source", "default"), ((Map) result.get("parameters")).get("l"));
    }

    @Test
    public void intentHandlerTakesTokenOrMessage() throws Exception {
        IntentHandler handler = new IntentHandler();
        // Kind 7 passes the intent to handle, so the new-token intent fills token and the receive
        // intent adds its extras to messages.
        run(handler, new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t"), 7);
        run(handler, new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("k", "v"), 7);
        assertEquals("t", handler.token);
        assertEquals("v", handler.messages.get(0).getString("k"));
    }

    @Test
    public void autoInitIsSetAndReadBack() throws Exception {
        assertEquals(Map.of("isAutoInitEnabled", false), run(new MessagingPlugin(), Map.of("enabled", false), 8));
        // Without an enabled entry, the job fails with NullPointerException.
        assertTrue(failure(new MessagingPlugin(), Map.of(), 8) instanceof NullPointerException);
    }

    @Test
    public void nonFatalErrorGoesToTheNewestSession() throws Exception {
        File directory = Files.createTempDirectory("crash").toFile();
        CrashController controller = new CrashController(new EventPersister(directory));
        controller.uncaughtHandler = new UncaughtHandler();
        // One kind 19 job is reused for three runs, with the same error and the custom key k=v.
        Runnable record = new TaskRunnable(new CrashCore(controller), new FlutterError("boom"), Map.of("k", "v"), 19);
        // This first run happens before any session folder exists.
        record.run();
        new File(directory, "s1").mkdir();
        File session = new File(directory, "s2");
        session.mkdir();
        // While the uncaught handler reports that it is handling, recording writes nothing.
        controller.uncaughtHandler.handling.set(true);
        record.run();
        assertEquals(0, session.list().length);
        controller.uncaughtHandler.handling.set(false);
        // With the flag cleared, the event goes to s2, the folder created last, and not to s1.
        record.run();
        String event = Files.readString(session.listFiles()[0].toPath());
        assertTrue(event.contains("message=boom") && event.contains("key.k=v"));
        // Counts every file written: entries in s2, plus entries in s1, plus root entries, minus
        // the two folders. So 1 + 0 + 2 - 2 = 1 proves the first two runs wrote nothing anywhere.
        assertEquals(1, session.list().length + new File(directory, "s1").list().length + directory.list().length - 2);
    }
}
