/*
 * update raises revision only while changed is set, and clears it, so further updates with no new
 * change leave revision as it is.
 */
package navigation;

/** Owns saved states; each update after a change counts one more revision. */
public class Owner {
    public final Manager manager = new Manager();
    public boolean changed;
    public int revision;

    public void update() {
        if (changed) {
            changed = false;
            revision++;
        }
    }
}
