/*
 * Holds an executor, a fetch timeout and a minimum fetch interval in seconds, and optional
 * defaults; getAll copies the defaults, so callers may change the result freely.
 */
package config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import settings.ConfigValues;

/** A remote config client, with its settings and defaults. */
public class ConfigClient {
    public final Executor executor;
    public long fetchTimeoutSeconds = 60;
    public long minimumFetchIntervalSeconds = 43200;
    public ConfigValues defaults;

    public ConfigClient(Executor executor) {
        this.executor = executor;
    }

    /** Every default, as name to value string. */
    public Map<String, String> getAll() {
        // With no defaults set yet, returns an empty map rather than null.
        return defaults == null ? new HashMap<>() : new HashMap<>(defaults.values);
    }
}
