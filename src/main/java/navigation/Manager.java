/*
 * Owns one StateStore, made with the manager.
 */
package navigation;

/** Manages the saved-state store. */
public class Manager {
    public final StateStore store = new StateStore();
}
