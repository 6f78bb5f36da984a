/*
 * A HashMap with keys of any type; EntryApplier writes into it.
 */
package ui;

import java.util.HashMap;
import java.util.Map;

/** State values by key. */
public class KeyedState {
    public final Map<Object, Object> values = new HashMap<>();
}
