/*
 * Copies the builder's values at construction, so later changes to the builder don't show;
 * builder.values must not be null.
 */
package settings;

import config.ValuesBuilder;

import java.util.HashMap;
import java.util.Map;

/** Config values by name, copied from a builder. */
public class ConfigValues {
    public final Map<String, String> values;

    public ConfigValues(ValuesBuilder builder) {
        values = new HashMap<>(builder.values);
    }
}
