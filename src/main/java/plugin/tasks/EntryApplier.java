/*
 * Copies one map entry into the state's values, replacing any earlier value under that key.
 */
package plugin.tasks;

import java.util.Map;

import ui.KeyedState;

/** Applies entries to a keyed state. */
public class EntryApplier {
    public void apply(KeyedState state, Map.Entry entry) {
        state.values.put(entry.getKey(), entry.getValue());
    }
}
