/*
 * An immutable pair of an int index and any value.
 */
package format;

/** A value at an index. */
public class IndexedEntry {
    public final int index;
    public final Object value;

    public IndexedEntry(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
