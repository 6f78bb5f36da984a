/*
 * Copies the collection into an array once, so later changes to the source don't show;
 * AbstractList makes set, add and remove throw.
 */
package shared;

import java.util.AbstractList;
import java.util.Collection;

/** A list fixed when made. */
public class FixedList extends AbstractList<Object> {
    final Object[] items;

    public FixedList(Collection<?> items) {
        this.items = items.toArray();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
