/* Stand-in for FlutterFire's plugin registry. */
package io.flutter.plugins.firebase.core;

import app.AppHandle;

import async.PendingTask;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import util.TaskAwaiter;

public final class FlutterFirebasePluginRegistry {
    public static final Map<String, Function<AppHandle, PendingTask>> plugins = new ConcurrentHashMap<>();

    public static PendingTask getPluginConstantsForFirebaseApp(AppHandle app) {
        // This stub passes Runnable::run as the executor, whereas FlutterFire runs this work on a
        // background thread pool.
        return TaskAwaiter.call(Runnable::run, () -> {
            Map<String, Object> constants = new HashMap<>();
            for (Map.Entry<String, Function<AppHandle, PendingTask>> plugin : plugins.entrySet()) {
                constants.put(plugin.getKey(), TaskAwaiter.await(plugin.getValue().apply(app)));
            }
            return constants;
        });
    }
}
