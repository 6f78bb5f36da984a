/*
 * The two methods only set or clear enabled; target is a plain field that is assigned from
 * outside.
 */
package shared;

/** A holder of a target, tagged by kind; kind 26 is an index manager whose flag is index auto-creation. */
public class TaggedHolder {
    public final int kind;
    public boolean enabled;
    public Object target;

    public TaggedHolder(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    public void enableAutoCreation() {
        enabled = true;
    }

    public void disableAutoCreation() {
        enabled = false;
    }
}
