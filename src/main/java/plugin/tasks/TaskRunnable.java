/*
 * Packs one integer selector and three untyped arguments, and run() casts those arguments to the
 * types its branch expects and performs one deferred operation. The operations include forwarding
 * camera, webview and playback callbacks, loading an emoji font, building Firebase core,
 * Crashlytics, Remote Config and Messaging replies into a CompletionSource, running Firestore
 * document, batch and index operations that report to a ResultSink, and saving navigation state.
 * Each kind value from 0 to 28 has its own branch, and any other value runs the default branch.
 * The caller must place the arguments in exactly the slots its kind casts. A mismatch fails only
 * when run() executes, with a ClassCastException. All four fields are final and assigned once, so
 * run() works on the values fixed at construction.
 */
package plugin.tasks;

import analytics.AnalyticsCollector;

import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.AnimationEffect;
import androidx.fragment.app.Operation;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.AppHandle;

import async.CompletionSource;
import async.PendingTask;

import buffers.SampleBuffer;

import callbacks.NamedEntry;
import callbacks.ResultDispatcher;

import checks.NullChecks;

import client.ClientProvider;

import collection.SmallMap;

import com.google.firebase.firestore.*;
import com.google.firebase.messaging.FirebaseMessaging;

import config.ConfigClient;
import config.ConfigComponent;
import config.ValuesBuilder;

import configplugin.ConfigPlugin;

import core.Client;
import core.ClientTask;
import core.ParsedUpdate;

import crash.CrashController;
import crash.CrashCore;
import crash.UncaughtHandler;

import crashlytics.CrashlyticsPlugin;

import emoji.FontConfig;
import emoji.FontLoadTask;
import emoji.FontRequestLoader;
import emoji.LoaderCallbackBridge;

import events.EventMetadata;

import format.IndexedEntry;

import holder.Wrapper;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import io.flutter.plugins.firebase.crashlytics.FlutterError;
import io.flutter.plugins.firebase.firestore.*;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import media.PlayerHandle;

import messagingplugin.MessagingPlugin;

import model.DocKey;
import model.ObjectData;

import monitoring.RequestMonitor;

import mutation.DeleteOp;
import mutation.FieldSet;
import mutation.PatchOp;
import mutation.WriteCondition;

import navigation.Host;
import navigation.Item;
import navigation.Manager;
import navigation.Owner;
import navigation.SavedState;
import navigation.StateRecord;
import navigation.StateStore;

import ops.Failure;
import ops.PendingWrites;

import pigeon.CorePlugin;
import pigeon.InitializeResponse;
import pigeon.OptionsMessage;
import pigeon.ResultSink;

import playback.PlaybackListener;
import playback.PlayerCore;

import replies.ReplyCallback;

import reporting.EventPersister;

import requests.RequestEntry;

import settings.ConfigValues;

import shared.FixedList;
import shared.ListSupplier;
import shared.SnapshotList;
import shared.TaggedHolder;

import source.MediaReceiver;
import source.PeriodId;

import tracking.PeriodQueueTracker;

import ui.KeyedState;
import ui.ToggleState;

import util.Converters;
import util.ErrorReporter;
import util.FontProviderLookup;
import util.LoadResultCallback;
import util.TaskAwaiter;

import views.ActiveState;

import webview.CompatWebViewClientProxy;
import webview.WebViewClientProxy;

import work.ConfigTask;
import work.IntentHandler;

/**
 * Deferred task; {@code kind} selects which operation {@link #run()} performs
 * with the three captured arguments.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run(). Values 0 to 28 each map to one case, and every other value,
     * including negatives, falls to the default branch, which expects an IndexedEntry, a
     * MediaReceiver and a SampleBuffer.
     */
    public final int kind;
    /**
     * Usually the object that owns the operation, such as a proxy, plugin, app or listener. In
     * kind 25 it is the request, and in kind 9 it is a Failure that may be null.
     */
    public final Object first;
    public final Object second;
    /**
     * In most plugin branches this slot carries the CompletionSource or ResultSink that receives
     * the outcome.
     */
    public final Object third;

    /**
     * The selector is the last parameter here, although it is the first field.
     */
    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Applies a persistent cache index request to the app's Firestore instance. */
    private final void configureIndexes() {
        // Runs for kind 27 with the app, the index request and the result sink in the first,
        // second and third slots.
        FirestoreApp app = (FirestoreApp) first;
        IndexManagerRequest request = (IndexManagerRequest) second;
        ResultSink result = (ResultSink) third;
        FirebaseFirestore firestore = FlutterFirestorePlugin.getFirestore(app);
        ClientProvider provider = firestore.clientProvider;
        // The provider is configured before the index manager is looked up. The same provider
        // becomes the holder's target, and the delete branch later reads its client from there.
        provider.ensureConfigured();

        // The index manager is created at most once per Firestore instance and cached on it. Later
        // calls reuse the cached holder without re-reading the settings.
        if (firestore.indexManager == null) {
            FirebaseFirestoreSettings settings = firestore.settings;
            LocalCacheSettings cacheSettings = settings.cacheSettings;
            // With no cache settings object, the boolean settings.persistenceEnabled decides.
            // Otherwise the settings must be a PersistentCacheSettings. Any other combination
            // leaves the index manager null.
            if ((cacheSettings != null ? cacheSettings instanceof PersistentCacheSettings : settings.persistenceEnabled) || cacheSettings instanceof PersistentCacheSettings) {
                // Example: settings with cacheSettings null and persistenceEnabled true create the
                // holder. A cache settings object that is not a PersistentCacheSettings leaves it
                // null, whatever persistenceEnabled says.
                TaggedHolder holder = new TaggedHolder(26, false);
                holder.target = provider;
                firestore.indexManager = holder;
            }
        }
        TaggedHolder indexManager = firestore.indexManager;
        if (indexManager != null) {
            // The three known requests are handled here. Any other value does nothing, yet still
            // reaches result.success below.
            switch (request) {
                case ENABLE_INDEX_AUTO_CREATION:
                    indexManager.enableAutoCreation();
                    break;
                case DISABLE_INDEX_AUTO_CREATION:
                    indexManager.disableAutoCreation();
                    break;
                case DELETE_ALL_INDEXES: {
                    ClientProvider clientProvider = (ClientProvider) indexManager.target;
                    // The provider's lock is held while it is configured and its client is read,
                    // checked and given the task.
                    synchronized (clientProvider) {
                        clientProvider.ensureConfigured();
                        Client client = clientProvider.client;
                        client.verifyNotTerminated();
                        // The delete is queued on the client's async queue and not awaited. The
                        // result therefore reports success once the task is enqueued, not once the
                        // indexes are gone.
                        ClientTask task = new ClientTask(client, 3);
                        client.asyncQueue.enqueue(task);
                    }
                    break;
                }
                default:
                    break;
            }
        } else {
            // A missing index manager is only logged. The caller still receives success.
            Log.d("FlutterFirestorePlugin", "`PersistentCacheIndexManager` is not available.");
        }

        // Every path that does not throw ends here. There is no catch in this method, so an
        // exception from any earlier step leaves run() and the sink is never answered.
        result.success(null);
    }

    @Override
    public final void run() {
        // Used only by kind 10, to hold the first entry whose name matches. It stays null when
        // nothing matches.
        Object match = null;
        switch (this.kind) {
            case 0:
                ((SessionCallbackRelay) first).callback.onSurfacePrepared((CameraCaptureSession) second, (Surface) third);
                return;
            case 1: {
                // Kind 1 loads the emoji font. Any failure goes to callback.onFailed and shuts the
                // executor down. On success the executor stays running and is handed to both the
                // loader and the bridge.
                FontLoadTask loadTask = (FontLoadTask) first;
                LoadResultCallback callback = (LoadResultCallback) second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) third;
                // Calling getClass() on a null reference throws NullPointerException, so these
                // calls act as null checks. This one sits outside the try, so a null task leaves
                // run() instead of reaching the callback.
                loadTask.getClass();
                try {
                    FontConfig fontConfig = FontProviderLookup.find(loadTask.context);
                    if (fontConfig == null) {
                        // Thrown inside the try, so a device without a provider is reported
                        // through the same onFailed and shutdown path as a load failure.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestLoader loader = (FontRequestLoader) fontConfig.loader;
                    // The executor field is written under the loader's own lock.
                    synchronized (loader.lock) {
                        loader.executor = threadPoolExecutor;
                    }
                    fontConfig.loader.load(new LoaderCallbackBridge(callback, threadPoolExecutor));
                } catch (Throwable th) {
                    callback.onFailed(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 2: {
                RequestMonitor monitor = (RequestMonitor) first;
                monitor.getClass();
                // Kind 2 logs the finished request before removing its entry from the monitor's
                // listeners.
                Log.d("RequestMonitor", "RequestListener " + (TrackedRequest) second + " done " + monitor);
                monitor.listeners.remove((RequestEntry) third);
                return;
            }
            case 3: {
                AppHandle app = (AppHandle) second;
                CompletionSource completion = (CompletionSource) third;
                ((CorePlugin) first).getClass();
                try {
                    // Deletion is checked again before the options are read, and not only before
                    // the name.
                    app.checkNotDeleted();
                    String name = app.name;
                    app.checkNotDeleted();
                    OptionsMessage options = CorePlugin.toOptionsMessage(app.options);
                    Boolean dataCollectionEnabled = app.isDataCollectionDefaultEnabled();
                    // Awaiting blocks this runnable until the plugin constants task finishes. An
                    // exception thrown while awaiting is caught below.
                    Map pluginConstants = (Map) TaskAwaiter.await(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(app));
                    InitializeResponse response = new InitializeResponse();
                    // The name is null-checked only after the constants have been awaited, so a
                    // null name still waits for that task first.
                    if (name == null) {
                        throw new IllegalStateException("Nonnull field \"name\" is null.");
                    }
                    response.name = name;
                    response.options = options;
                    response.isAutomaticDataCollectionEnabled = dataCollectionEnabled;
                    if (pluginConstants == null) {
                        throw new IllegalStateException("Nonnull field \"pluginConstants\" is null.");
                    }
                    response.pluginConstants = pluginConstants;
                    completion.setResult(response);
                } catch (Exception e10) {
                    completion.setException(e10);
                }
                return;
            }
            case 4: {
                CompletionSource completion = (CompletionSource) second;
                AppHandle app = (AppHandle) third;
                CrashlyticsPlugin plugin = (CrashlyticsPlugin) first;
                // Kind 4 reports the collection flag only for the app named "[DEFAULT]". Any other
                // app completes with an empty map.
                plugin.getClass();
                try {
                    AbstractMap map = new SmallMap(0);
                    app.checkNotDeleted();
                    if (app.name.equals("[DEFAULT]")) {
                        // The flag is read from AppHandle.getDefault(), not from the app passed
                        // in. The name check above ensures both refer to the default app.
                        map.put("isCrashlyticsCollectionEnabled", CrashlyticsPlugin.isCollectionEnabled(plugin, AppHandle.getDefault()));
                    }
                    completion.setResult(map);
                } catch (Exception e11) {
                    completion.setException(e11);
                }
                return;
            }
            case 5: {
                Map map = (Map) first;
                ConfigClient configClient = (ConfigClient) second;
                CompletionSource completion = (CompletionSource) third;
                try {
                    // Kind 5 turns every supported value into a string before storing the
                    // defaults. Examples: Long 5 becomes "5", Integer 7 becomes "7", Double 2.0
                    // becomes "2.0" and null becomes a null entry. A value of any other type, such
                    // as a Boolean, is skipped without an error.
                    ValuesBuilder builder = new ValuesBuilder(0);
                    builder.values = new HashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        if (value instanceof String) {
                            builder.values.put(key, (String) value);
                            continue;
                        }
                        if (value instanceof Long) {
                            long longValue = ((Number) value).longValue();
                            builder.values.put(key, Long.toString(longValue));
                            continue;
                        }
                        if (value instanceof Integer) {
                            // The int is widened to long, so it prints exactly like a Long of the
                            // same value.
                            long intValue = ((Number) value).intValue();
                            builder.values.put(key, Long.toString(intValue));
                            continue;
                        }
                        if (value instanceof Double) {
                            double doubleValue = ((Number) value).doubleValue();
                            builder.values.put(key, Double.toString(doubleValue));
                            continue;
                        }
                        if (value == null) {
                            builder.values.put(key, null);
                        }
                    }
                    ConfigValues configValues = new ConfigValues(builder);
                    // The completion is set only after the config task has finished on the
                    // client's executor, so a failure there reaches setException.
                    ConfigTask configTask = new ConfigTask(configClient, configValues, 2);
                    TaskAwaiter.await(TaskAwaiter.call(configClient.executor, configTask));
                    completion.setResult(null);
                } catch (Exception e12) {
                    completion.setException(e12);
                }
                return;
            }
            case 6: {
                AppHandle app = (AppHandle) first;
                ConfigPlugin plugin = (ConfigPlugin) second;
                CompletionSource completion = (CompletionSource) third;
                try {
                    // Kind 6 uses the app's default config client. checkNotNullValue rejects a
                    // null instance before any map is built.
                    ConfigClient configClient = ((ConfigComponent) app.getComponent(ConfigComponent.class)).getDefault();
                    NullChecks.checkNotNullValue(configClient, "getInstance(...)");
                    plugin.getClass();
                    HashMap settingsMap = ConfigPlugin.toSettingsMap(configClient);
                    // The settings are copied and "parameters" is added afterwards, so it replaces
                    // any settings entry that has the same key.
                    HashMap resultMap = new HashMap<>(settingsMap);
                    resultMap.put("parameters", ConfigPlugin.toParameterMap(configClient.getAll()));
                    completion.setResult(resultMap);
                } catch (Exception e13) {
                    completion.setException(e13);
                }
                return;
            }
            case 7: {
                Intent intent = (Intent) second;
                CompletionSource completion = (CompletionSource) third;
                IntentHandler handler = (IntentHandler) first;
                handler.getClass();
                try {
                    // Kind 7 completes the source with null in the finally block even when handle
                    // throws. The exception then still leaves run(), but the source already holds
                    // a normal null result.
                    handler.handle(intent);
                } finally {
                    completion.setResult(null);
                }
                return;
            }
            case 8: {
                Map arguments = (Map) second;
                CompletionSource completion = (CompletionSource) third;
                ((MessagingPlugin) first).getClass();
                try {
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    Object enabled = arguments.get("enabled");
                    // A missing "enabled" key throws NullPointerException, and a non-Boolean value
                    // fails the cast. Both are caught and passed to setException.
                    Objects.requireNonNull(enabled);
                    messaging.setAutoInitEnabled((Boolean) enabled);
                    AbstractMap resultMap = new SmallMap(0);
                    // The reply reports the state read back from the messaging instance after the
                    // change.
                    resultMap.put("isAutoInitEnabled", messaging.autoInit.isEnabled());
                    completion.setResult(resultMap);
                } catch (Exception e14) {
                    completion.setException(e14);
                }
                return;
            }
            case 9: {
                Failure failure = (Failure) first;
                ResultDispatcher dispatcher = (ResultDispatcher) second;
                // In kind 9 a non-null failure wins and the results list in third is ignored.
                // Results are delivered only when failure is null.
                if (failure != null) {
                    dispatcher.target.onError(failure);
                } else {
                    dispatcher.target.onResults((List) third);
                }
                return;
            }
            case 10: {
                Iterable entries = (ArrayList) first;
                Observer observer = (Observer) second;
                String name = (String) third;
                try {
                    // Kind 10 searches the entries in order and stops at the first name match, so
                    // later duplicates are never observed.
                    for (Object candidate : entries) {
                        if (NullChecks.areEqual(((NamedEntry) candidate).getName(), name)) {
                            match = candidate;
                            break;
                        }
                    }
                    NamedEntry entry = (NamedEntry) match;
                    // No matching entry, or an entry without LiveData, attaches nothing and
                    // returns quietly.
                    if (entry != null) {
                        LiveData liveData = entry.getLiveData();
                        if (liveData != null) {
                            liveData.observeForever(observer);
                            return;
                        }
                    }
                    return;
                } catch (IllegalArgumentException ignored) {
                    // ignored
                }
                return;
            }
            case 11: {
                // Kinds 11 and 12 use the plain proxy, and kinds 13 and 14 the compat proxy. Each
                // passes the proxy itself, the view, the request and a new reply callback to the
                // proxy's api.
                ReplyCallback reply = new ReplyCallback(4);
                WebViewClientProxy proxy = (WebViewClientProxy) first;
                proxy.api.onClientCertRequest(proxy, (WebView) second, (ClientCertRequest) third, reply);
                return;
            }
            case 12: {
                ReplyCallback reply = new ReplyCallback(4);
                WebViewClientProxy proxy = (WebViewClientProxy) first;
                proxy.api.onResourceRequest(proxy, (WebView) second, (WebResourceRequest) third, reply);
                return;
            }
            case 13: {
                ReplyCallback reply = new ReplyCallback(5);
                CompatWebViewClientProxy proxy = (CompatWebViewClientProxy) first;
                proxy.api.onClientCertRequest(proxy, (WebView) second, (ClientCertRequest) third, reply);
                return;
            }
            case 14: {
                ReplyCallback reply = new ReplyCallback(5);
                CompatWebViewClientProxy proxy = (CompatWebViewClientProxy) first;
                proxy.api.onResourceRequest(proxy, (WebView) second, (WebResourceRequest) third, reply);
                return;
            }
            case 15:
                // Kind 15 reads the flag when the task runs, not when it was built, and runs
                // exactly one of the two runnables. Kind 18 does the same with ActiveState.
                if (((ToggleState) first).enabled) {
                    ((Runnable) second).run();
                } else {
                    ((Runnable) third).run();
                }
                return;
            case 16:
                ((EntryApplier) first).apply((KeyedState) second, (Map.Entry) third);
                return;
            case 17: {
                PlaybackListener listener = (PlaybackListener) first;
                listener.getClass();
                // Kind 17 replaces the tracker's queue with a snapshot copy of the supplied
                // periods and then refreshes its timelines from the player.
                FixedList periods = ((ListSupplier) second).items();
                AnalyticsCollector collector = listener.collector;
                PlayerHandle player = collector.player;
                player.getClass();
                PeriodQueueTracker tracker = collector.queueTracker;
                tracker.getClass();
                tracker.queue = SnapshotList.copyOf(periods);
                // With an empty list the reading and playing periods keep their old values, and
                // the third argument is never null-checked.
                if (!periods.isEmpty()) {
                    tracker.readingPeriod = (PeriodId) periods.get(0);
                    PeriodId playingPeriod = (PeriodId) third;
                    playingPeriod.getClass();
                    tracker.playingPeriod = playingPeriod;
                }
                // The current period is recomputed only while it is unset, so an existing value
                // survives a queue update.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrent(player, (SnapshotList) tracker.queue, tracker.readingPeriod, tracker.period);
                }
                tracker.updateTimelines(((PlayerCore) player).getTimeline());
                return;
            }
            case 18:
                if (((ActiveState) first).active) {
                    ((Runnable) second).run();
                } else {
                    ((Runnable) third).run();
                }
                return;
            case 19: {
                // Kind 19 persists a non-fatal Flutter error for the open session. The thread
                // recorded is the one running this runnable.
                CrashController controller = ((CrashCore) first).controller;
                Thread thread = Thread.currentThread();
                controller.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                UncaughtHandler uncaughtHandler = controller.uncaughtHandler;
                // Nothing is written while an uncaught handler exists and reports that it is
                // handling. Without a handler the event proceeds.
                if (uncaughtHandler == null || !uncaughtHandler.handling.get()) {
                    // Integer division truncates, so 12_999 ms becomes 12 seconds.
                    long timestampSeconds = currentTimeMillis / 1000L;
                    String sessionId = controller.currentSessionId();
                    if (sessionId == null) {
                        // Without an open session the event is dropped after this warning.
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                    } else {
                        Map customKeys = (Map) third;
                        EventMetadata metadata = new EventMetadata(sessionId, timestampSeconds, customKeys);
                        EventPersister persister = controller.reporter;
                        persister.getClass();
                        String message = "Persisting non-fatal event for session ".concat(sessionId);
                        // This line appears only when verbose logging is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", message, null);
                        }
                        // The event is stored with type "error", and the last argument marks it as
                        // not fatal.
                        persister.persistEvent((FlutterError) second, thread, "error", metadata, false);
                    }
                }
                return;
            }
            case 20: {
                ViewGroup viewGroup = (ViewGroup) first;
                // Kind 20 checks both arguments before touching the view, so a null fails before
                // the transition ends.
                NullChecks.checkNotNullParam(viewGroup, "$container");
                AnimationEffect effect = (AnimationEffect) third;
                NullChecks.checkNotNullParam(effect, "this$0");
                // The view transition ends before the effect is handed on.
                viewGroup.endViewTransition((View) second);
                ((Operation) effect.animationInfo.operation).completeEffect(effect);
                return;
            }
            case 21: {
                // Kind 21 sets the record's key first, then stores the item's saved state under
                // its id when one exists.
                Wrapper wrapper = ((Host) first).wrapper;
                String key = (String) second;
                StateRecord record = (StateRecord) wrapper.value;
                record.key = key;
                Item item = (Item) third;
                SavedState savedState = item.savedState();
                Owner owner = record.owner;
                if (savedState != null) {
                    Manager manager = owner.manager;
                    int id = item.id();
                    StateStore store = manager.store;
                    store.states.put(id, savedState);
                    // The owner is marked changed only when state was stored, but update() runs in
                    // both cases.
                    owner.changed = true;
                }
                owner.update();
                return;
            }
            case 22: {
                FirestoreApp app = (FirestoreApp) first;
                String value = (String) second;
                ResultSink result = (ResultSink) third;
                try {
                    // Kind 22 replies success only after the index configuration task has been
                    // awaited. Failures go to ErrorReporter.
                    TaskAwaiter.await(FlutterFirestorePlugin.getFirestore(app).setIndexConfiguration(value));
                    result.success(null);
                } catch (Exception e15) {
                    ErrorReporter.report(result, e15);
                }
                return;
            }
            case 23: {
                FirestoreApp app = (FirestoreApp) first;
                DocumentRequest request = (DocumentRequest) second;
                ResultSink result = (ResultSink) third;
                try {
                    // Kind 23 sends the awaited delete result to the sink.
                    result.success(TaskAwaiter.await(FlutterFirestorePlugin.getFirestore(app).document(request.path).delete()));
                } catch (Exception e16) {
                    ErrorReporter.report(result, e16);
                }
                return;
            }
            case 24: {
                FirestoreApp app = (FirestoreApp) first;
                DocumentRequest request = (DocumentRequest) second;
                ResultSink result = (ResultSink) third;
                try {
                    DocumentReference reference = FlutterFirestorePlugin.getFirestore(app).document(request.path);
                    // Missing data throws before any write, and the exception is reported through
                    // ErrorReporter.
                    Map data = request.data;
                    Objects.requireNonNull(data);
                    Boolean merge = request.option.merge;
                    PendingTask setTask;
                    // An explicit merge takes precedence over a field list. With neither, the
                    // SetOptions.OVERWRITE option is used.
                    if (merge != null && merge) {
                        setTask = reference.set(data, SetOptions.MERGE_ALL_FIELDS);
                    } else {
                        // Example: merge false with mergeFields ["a"] merges only field "a". Merge
                        // null with mergeFields null overwrites the whole document.
                        List fields = request.option.mergeFields;
                        setTask = fields != null ? reference.set(data, SetOptions.mergeFieldPaths(Converters.toFieldPaths(fields))) : reference.set(data, SetOptions.OVERWRITE);
                    }
                    result.success(TaskAwaiter.await(setTask));
                } catch (Exception e17) {
                    ErrorReporter.report(result, e17);
                }
                return;
            }
            case 25: {
                DocumentRequest request = (DocumentRequest) first;
                FirestoreApp app = (FirestoreApp) second;
                ResultSink result = (ResultSink) third;
                try {
                    // In kind 25 the request is in the first slot and the app in the second, the
                    // reverse of kinds 23, 24 and 28. The source is converted before the fetch,
                    // and the snapshot is converted using the requested timestamp behaviour.
                    Source source = Converters.toSource(request.source);
                    result.success(Converters.toSnapshotMap((DocumentSnapshot) TaskAwaiter.await(FlutterFirestorePlugin.getFirestore(app)
                            .document(request.path).get(source)), Converters.toTimestampBehavior(request.serverTimestampBehavior)));
                } catch (Exception e18) {
                    ErrorReporter.report(result, e18);
                }
                return;
            }
            case 26: {
                FirestoreApp app = (FirestoreApp) first;
                List writes = (List) second;
                ResultSink result = (ResultSink) third;
                try {
                    // Kind 26 collects every write into one batch and commits it once. An
                    // exception inside the loop skips the commit, so none of the collected writes
                    // is sent.
                    FirebaseFirestore firestore = FlutterFirestorePlugin.getFirestore(app);
                    firestore.clientProvider.ensureConfigured();
                    PendingWrites batch = new PendingWrites();
                    batch.mutations = new ArrayList<>();
                    batch.committed = false;
                    batch.firestore = firestore;
                    // This local is the same list as batch.mutations, so adding to it adds to the
                    // batch.
                    ArrayList mutations = (ArrayList) batch.mutations;
                    FirebaseFirestore batchFirestore = (FirebaseFirestore) batch.firestore;
                    for (Object item : writes) {
                        TransactionCommand write = (TransactionCommand) item;
                        TransactionType type = write.type;
                        // Type and path are required for every write. Data is checked only in the
                        // branches that use it, so a delete accepts null data.
                        Objects.requireNonNull(type);
                        String path = write.path;
                        Objects.requireNonNull(path);
                        Map data = write.data;
                        DocumentReference reference = firestore.document(path);
                        int ordinal = type.ordinal();
                        DocKey key = reference.key;
                        // Ordinal 3 deletes, 1 updates and 2 sets. Any other ordinal adds nothing
                        // to the batch.
                        switch (ordinal) {
                            case 3: {
                                // delete
                                batchFirestore.validateReference(reference);
                                batch.verifyNotCommitted();
                                WriteCondition none = WriteCondition.NONE;
                                // The delete carries no precondition, so it also applies to a
                                // document that does not exist.
                                mutations.add(new DeleteOp(key, none));
                                continue;
                            }
                            case 1: {
                                // update
                                Objects.requireNonNull(data);
                                ParsedUpdate parsed = batchFirestore.userDataReader.parseUpdateData(data);
                                batchFirestore.validateReference(reference);
                                batch.verifyNotCommitted();
                                // The update carries a must-exist precondition, so it fails for a
                                // missing document at commit time.
                                WriteCondition exists = WriteCondition.exists(true);
                                FieldSet mask = parsed.mask;
                                ObjectData values = parsed.data;
                                List transforms = parsed.transforms;
                                mutations.add(new PatchOp(key, values, mask, exists, transforms));
                                continue;
                            }
                            case 2: {
                                // set
                                DocumentOption options = write.option;
                                Objects.requireNonNull(options);
                                Boolean merge = options.merge;
                                // The same precedence as the single-document set applies: merge
                                // first, then a field list, then SetOptions.OVERWRITE.
                                if (merge != null && merge) {
                                    Objects.requireNonNull(data);
                                    batch.set(reference, data, SetOptions.MERGE_ALL_FIELDS);
                                    continue;
                                }
                                List fields = options.mergeFields;
                                if (fields != null) {
                                    ArrayList fieldPaths = Converters.toFieldPaths(fields);
                                    Objects.requireNonNull(data);
                                    batch.set(reference, data, SetOptions.mergeFieldPaths(fieldPaths));
                                    continue;
                                }
                                Objects.requireNonNull(data);
                                batch.set(reference, data, SetOptions.OVERWRITE);
                                continue;
                            }
                            default:
                                continue;
                        }
                    }
                    // The sink succeeds only after the awaited commit returns.
                    TaskAwaiter.await(batch.commit());
                    result.success(null);
                } catch (Exception e19) {
                    ErrorReporter.report(result, e19);
                }
                return;
            }
            case 27:
                configureIndexes();
                return;
            case 28: {
                FirestoreApp app = (FirestoreApp) first;
                DocumentRequest request = (DocumentRequest) second;
                ResultSink result = (ResultSink) third;
                try {
                    DocumentReference reference = FlutterFirestorePlugin.getFirestore(app).document(request.path);
                    Map data = request.data;
                    Objects.requireNonNull(data);
                    // Kind 28 converts every key to a FieldPath. Example: a String "a.b" becomes
                    // the path a, b, while a FieldPath key is kept as it is.
                    HashMap fieldValues = new HashMap<>();
                    // Keys may be String or FieldPath. Any other key type aborts the whole update
                    // before anything is sent.
                    for (Object rawKey : data.keySet()) {
                        if (rawKey instanceof String) {
                            fieldValues.put(FieldPath.fromDotSeparatedPath((String) rawKey), data.get(rawKey));
                            continue;
                        }
                        if (!(rawKey instanceof FieldPath)) {
                            throw new IllegalArgumentException("Invalid key type in update data. Supported types are String and FieldPath.");
                        }
                        fieldValues.put((FieldPath) rawKey, data.get(rawKey));
                    }
                    // An empty data map makes next() throw NoSuchElementException, which is
                    // reported like any other error. The HashMap order decides which field counts
                    // as first.
                    FieldPath firstField = (FieldPath) fieldValues.keySet()
                            .iterator().next();
                    Object firstValue = fieldValues.get(firstField);
                    ArrayList moreFieldsAndValues = new ArrayList<>();
                    for (FieldPath field : (Set<FieldPath>) fieldValues.keySet()) {
                        if (field.equals(firstField)) {
                            continue;
                        }
                        // The remaining fields are added as alternating field and value pairs.
                        // With fields f1, f2 and f3 where f1 is first, the array is [f2, v2, f3,
                        // v3].
                        moreFieldsAndValues.add(field);
                        moreFieldsAndValues.add(fieldValues.get(field));
                    }
                    result.success(TaskAwaiter.await(reference.update(firstField, firstValue, moreFieldsAndValues.toArray())));
                } catch (Exception e20) {
                    ErrorReporter.report(result, e20);
                }
                return;
            }
            default: {
                // The default branch passes the entry's index and value, with the buffer, to the
                // receiver.
                IndexedEntry entry = (IndexedEntry) first;
                int index = entry.index;
                SampleBuffer buffer = (SampleBuffer) third;
                ((MediaReceiver) second).onReceive(index, entry.value, buffer);
                return;
            }
        }
    }
}
