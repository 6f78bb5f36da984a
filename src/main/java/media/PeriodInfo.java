/*
 * Scratch object: findCurrent overwrites uid with the player's current uid.
 */
package media;

/** A period's details, filled in as it is looked up. */
public class PeriodInfo {
    public Object uid;
}
