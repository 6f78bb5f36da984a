/*
 * key is mutable and starts null; owner is fixed at construction.
 */
package navigation;

/** A saved-state record, keyed, of its owner. */
public class StateRecord {
    public String key;
    public final Owner owner;

    public StateRecord(Owner owner) {
        this.owner = owner;
    }
}
