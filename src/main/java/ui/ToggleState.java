/*
 * A plain boolean, false until it is set.
 */
package ui;

/** An on or off flag. */
public class ToggleState {
    public boolean enabled;
}
