/*
 * A raw HashMap whose constructor only passes the initial capacity through.
 */
package collection;

import java.util.HashMap;

/** A map sized for a few entries. */
public class SmallMap extends HashMap {
    public SmallMap(int capacity) {
        super(capacity);
    }
}
