/*
 * An AtomicBoolean, so threads can test and set the flag atomically, e.g. with compareAndSet.
 */
package crash;

import java.util.concurrent.atomic.AtomicBoolean;

/** Handles uncaught exceptions; handling is set while one is. */
public class UncaughtHandler {
    public final AtomicBoolean handling = new AtomicBoolean();
}
