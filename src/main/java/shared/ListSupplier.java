/*
 * Returns a FixedList, whose contents can't be changed through the list.
 */
package shared;

/** Supplies a fixed list. */
public interface ListSupplier {
    FixedList items();
}
