/*
 * A HashMap from an item id to its SavedState.
 */
package navigation;

import java.util.HashMap;
import java.util.Map;

/** Saved states by item id. */
public class StateStore {
    public final Map<Integer, SavedState> states = new HashMap<>();
}
