/*
 * Adds only a static factory to FixedList; the constructor is package-private, so code outside the
 * package uses copyOf.
 */
package shared;

import java.util.Collection;

/** A fixed copy of a collection. */
public class SnapshotList extends FixedList {
    SnapshotList(Collection<?> items) {
        super(items);
    }

    public static SnapshotList copyOf(Collection<?> items) {
        return new SnapshotList(items);
    }
}
