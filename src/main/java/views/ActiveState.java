/*
 * Holds one mutable flag; in OtherJobsTest, kind 18 runs the first runnable when it is true.
 */
package views;

/** Whether a view is active. */
public class ActiveState {
    public boolean active;
}
