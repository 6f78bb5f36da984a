/*
 * Checks the remaining TaskRunnable kinds. Each job takes three arguments and a kind number, and
 * the tests record callback calls in order in calls, then inspect state. The kinds cover camera
 * session relays, emoji font loading on an executor, request listeners, result dispatch, LiveData
 * lookup, web view client calls, flag-chosen runnables, map entries, playback period tracking,
 * fragment effects, saved state and sample buffers.
 */
package plugin.tasks;

import static org.junit.Assert.*;

import android.content.*;
import android.content.pm.ProviderInfo;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.view.Surface;
import android.webkit.*;
import android.widget.FrameLayout;
import androidx.fragment.app.*;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import analytics.AnalyticsCollector;
import buffers.SampleBuffer;
import callbacks.*;
import emoji.FontLoadTask;
import format.IndexedEntry;
import java.io.ByteArrayInputStream;
import java.util.*;
import java.util.concurrent.*;
import monitoring.RequestMonitor;
import navigation.*;
import ops.Failure;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import playback.*;
import replies.ReplyCallback;
import requests.RequestEntry;
import shared.FixedList;
import source.*;
import ui.*;
import util.LoadResultCallback;
import views.ActiveState;
import webview.*;

@RunWith(RobolectricTestRunner.class)
public class OtherJobsTest {
    /**
     * Shared log of callbacks; loadFont appends to it, so a second load's result lands at index 1.
     */
    final List<Object> calls = new ArrayList<>();
    final Context context = RuntimeEnvironment.getApplication();

    void run(Object first, Object second, Object third, int kind) {
        new TaskRunnable(first, second, third, kind).run();
    }

    @Test
    public void surfacePreparedReachesTheCallback() {
        Surface surface = new Surface(new SurfaceTexture(1));
        // Kind 0 forwards onSurfacePrepared from the relay to the wrapped callback, with a null
        // session.
        run(new SessionCallbackRelay(new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession session) { }
            public void onConfigureFailed(CameraCaptureSession session) { }
            public void onSurfacePrepared(CameraCaptureSession session, Surface prepared) {
                calls.add(prepared);
            }
        }), null, surface, 0);
        assertEquals(List.of(surface), calls);
    }

    List<Object> loadFont() throws Exception {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        run(new FontLoadTask(context), new LoadResultCallback() {
            public void onLoaded(byte[] font) {
                calls.add(new String(font));
            }
            public void onFailed(Throwable th) {
                calls.add(th.getMessage());
            }
        }, executor, 1);
        // awaitTermination returns true only after a shutdown, which this test never calls itself.
        // So the font load task must shut the executor down once it has reported.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        return calls;
    }

    @Test
    public void emojiFontComesFromTheProvider() throws Exception {
        // No provider is registered yet, so onFailed gets this message.
        assertEquals(List.of("EmojiCompat font provider not available on this device."), loadFont());
        ProviderInfo info = new ProviderInfo();
        info.authority = "fonts";
        info.packageName = context.getPackageName();
        info.name = "FontProvider";
        // Registers a provider with authority "fonts" and an intent filter for the emoji font
        // action, so FontProviderLookup finds it.
        Shadows.shadowOf(context.getPackageManager()).addOrUpdateProvider(info);
        Shadows.shadowOf(context.getPackageManager()).addIntentFilterForProvider(new ComponentName(context, "FontProvider"),
                new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
        // Serves the font bytes at a URI under that authority.
        Shadows.shadowOf(context.getContentResolver()).registerInputStream(Uri.parse("content://fonts/emojicompat-emoji-font"),
                new ByteArrayInputStream("font".getBytes()));
        // Index 1, because the first load's failure message is still in calls.
        assertEquals("font", loadFont().get(1));
    }

    @Test
    public void finishedListenerIsDropped() {
        RequestMonitor monitor = new RequestMonitor();
        RequestEntry done = new RequestEntry();
        RequestEntry other = new RequestEntry();
        monitor.listeners.addAll(List.of(done, other));
        // Kind 2 removes the finished entry from the monitor's listeners and leaves the others in
        // order.
        run(monitor, new TrackedRequest(), done, 2);
        assertEquals(List.of(other), monitor.listeners);
    }

    @Test
    public void failureComesBeforeResults() {
        ResultDispatcher dispatcher = new ResultDispatcher(new ResultDispatcher.Target() {
            public void onResults(List results) {
                calls.add(results);
            }
            public void onError(Failure failure) {
                calls.add(failure);
            }
        });
        Failure failure = new Failure("f");
        // With a failure, kind 9 reports only onError; with null, it reports only onResults. So
        // calls holds the failure, then the list.
        run(failure, dispatcher, List.of("r"), 9);
        run(null, dispatcher, List.of("r"), 9);
        assertEquals(List.of(failure, List.of("r")), calls);
    }

    @Test
    public void firstMatchingEntryIsObserved() {
        LiveData first = new LiveData("v");
        LiveData second = new LiveData("w");
        Observer observer = calls::add;
        ArrayList<NamedEntry> entries = new ArrayList<>(List.of(new NamedEntry("a", first), new NamedEntry("a", second)));
        // Kind 10 observes the first entry whose name matches: "b" matches none, and "a" picks
        // first and never second.
        run(entries, observer, "b", 10);
        run(entries, observer, "a", 10);
        assertEquals(List.of(observer), first.observers);
        assertEquals(List.of(), second.observers);
        // The stub's observeForever calls onChanged at once, so "v" is recorded.
        assertEquals(List.of("v"), calls);
    }

    @Test
    public void webViewCallsReachTheApi() {
        WebViewClientApi api = new WebViewClientApi() {
            public void onClientCertRequest(WebViewClient client, WebView view, ClientCertRequest request, ReplyCallback reply) {
                calls.addAll(List.of(client, view, "cert", reply.kind));
            }
            public void onResourceRequest(WebViewClient client, WebView view, WebResourceRequest request, ReplyCallback reply) {
                calls.addAll(List.of(client, view, "resource", reply.kind));
            }
        };
        WebView view = new WebView(context);
        WebViewClientProxy proxy = new WebViewClientProxy(api);
        CompatWebViewClientProxy compat = new CompatWebViewClientProxy(api);
        // Kinds 11 and 12 go to the plain proxy, and 13 and 14 to the compat one. Odd kinds send
        // the certificate request and even kinds the resource request.
        for (int kind = 11; kind <= 14; kind++) {
            run(kind < 13 ? proxy : compat, view, null, kind);
        }
        // Reply kind is 4 for the plain proxy and 5 for the compat one.
        assertEquals(List.of(proxy, view, "cert", 4, proxy, view, "resource", 4,
                compat, view, "cert", 5, compat, view, "resource", 5), calls);
    }

    @Test
    public void flagPicksTheRunnable() {
        ToggleState toggle = new ToggleState();
        ActiveState active = new ActiveState();
        active.active = true;
        // Kind 15 with a fresh ToggleState runs the second runnable, and kind 18 with active true
        // runs the first.
        run(toggle, (Runnable) () -> calls.add("on"), (Runnable) () -> calls.add("off"), 15);
        run(active, (Runnable) () -> calls.add("on"), (Runnable) () -> calls.add("off"), 18);
        assertEquals(List.of("off", "on"), calls);
    }

    @Test
    public void entryIsApplied() {
        KeyedState state = new KeyedState();
        // Kind 16 puts the entry's key and value into state.values.
        run(new EntryApplier(), state, Map.entry("k", "v"), 16);
        assertEquals(Map.of("k", "v"), state.values);
    }

    @Test
    public void newPeriodQueueIsTracked() {
        PlayerCore player = new PlayerCore("timeline");
        // The player's current period uid decides which queued period becomes current.
        player.currentPeriodUid = "u2";
        AnalyticsCollector collector = new AnalyticsCollector(player);
        PeriodId first = new PeriodId("u1");
        PeriodId second = new PeriodId("u2");
        PeriodId playing = new PeriodId("u0");
        run(new PlaybackListener(collector), (shared.ListSupplier) () -> new FixedList(List.of(first, second)), playing, 17);
        // The second call passes an empty list and a null playing period. The reading and playing
        // periods still hold what the first call set.
        run(new PlaybackListener(collector), (shared.ListSupplier) () -> new FixedList(List.of()), null, 17);
        assertEquals(List.of(), collector.queueTracker.queue);
        assertEquals(first, collector.queueTracker.readingPeriod);
        assertEquals(playing, collector.queueTracker.playingPeriod);
        // second is current because its uid matches "u2"; each of the three periods is mapped to
        // the player's timeline.
        assertEquals(second, collector.queueTracker.currentPeriod);
        assertEquals("u2", collector.queueTracker.period.uid);
        assertEquals(Map.of(first, "timeline", second, "timeline", playing, "timeline"), collector.queueTracker.timelines);
    }

    @Test
    public void operationCompletesWithItsLastEffect() {
        FrameLayout container = new FrameLayout(context);
        Operation operation = new Operation();
        AnimationEffect first = new AnimationEffect(operation);
        AnimationEffect second = new AnimationEffect(operation);
        // Kind 20 completes one effect; the operation completes only after both effects created
        // for it are done.
        run(container, null, first, 20);
        assertFalse(operation.completed);
        run(container, null, second, 20);
        assertTrue(operation.completed);
    }

    @Test
    public void savedStateIsStoredUnderItsId() {
        Host host = new Host();
        Owner owner = new Owner();
        host.wrapper.value = new StateRecord(owner);
        SavedState state = new SavedState();
        // Kind 21 with a null saved state stores nothing and leaves revision at 0. With a state,
        // it stores it under the item's id 3 and raises revision to 1.
        run(host, "k", new Item(3, null), 21);
        assertEquals(Map.of(), owner.manager.store.states);
        assertEquals(0, owner.revision);
        run(host, "k", new Item(3, state), 21);
        assertEquals(Map.of(3, state), owner.manager.store.states);
        assertEquals(1, owner.revision);
    }

    @Test
    public void sampleBufferReachesTheReceiver() {
        SampleBuffer buffer = new SampleBuffer();
        // Kind 99 passes the entry's index, its value and the buffer to the receiver, in that
        // order.
        run(new IndexedEntry(3, "v"), (MediaReceiver) (index, value, sample) -> calls.addAll(List.of(index, value, sample)), buffer, 99);
        assertEquals(List.of(3, "v", buffer), calls);
    }
}
