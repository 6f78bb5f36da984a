/*
 * Turns config client state into plain maps for the Dart side: a settings map with two timing
 * entries, and one nested map per parameter.
 */
package configplugin;

import config.ConfigClient;

import java.util.HashMap;
import java.util.Map;

/** The remote config plugin's conversions for the Dart side. */
public class ConfigPlugin {

    public static HashMap toSettingsMap(ConfigClient client) {
        HashMap settings = new HashMap<>();
        // Both values stay in seconds, boxed as Long.
        settings.put("fetchTimeout", client.fetchTimeoutSeconds);
        settings.put("minimumFetchInterval", client.minimumFetchIntervalSeconds);
        return settings;
    }

    /** Each parameter comes from the defaults, as nothing is fetched. */
    public static Map toParameterMap(Map<String, String> parameters) {
        Map result = new HashMap<>();
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            // Each parameter gets its own map, e.g. parameter greeting with value hi becomes
            // greeting mapped to {value: hi, source: default}.
            Map value = new HashMap<>();
            value.put("value", parameter.getValue());
            value.put("source", "default");
            result.put(parameter.getKey(), value);
        }
        return result;
    }
}
