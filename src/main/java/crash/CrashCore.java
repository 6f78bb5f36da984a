/*
 * Holds the crash controller it was given.
 */
package crash;

/** The core of crash reporting. */
public class CrashCore {
    public final CrashController controller;

    public CrashCore(CrashController controller) {
        this.controller = controller;
    }
}
