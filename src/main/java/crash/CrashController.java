/*
 * Holds the event persister and the uncaught handler; currentSessionId finds the session by
 * listing the persister's directory.
 */
package crash;

import java.io.File;

import reporting.EventPersister;

/** Keeps crash reporting's sessions and handlers. */
public class CrashController {
    public final EventPersister reporter;
    public UncaughtHandler uncaughtHandler;

    public CrashController(EventPersister reporter) {
        this.reporter = reporter;
    }

    /** The open session: the last by name of the session folders, null when there is none. */
    public String currentSessionId() {
        String last = null;
        // listFiles returns null when the directory is missing or can't be read; that case counts
        // as no sessions.
        File[] sessions = reporter.directory.listFiles(File::isDirectory);
        for (File session : sessions == null ? new File[0] : sessions) {
            // Plain string comparison, e.g. folders a1 and b0 give b0, so the choice rests on
            // names alone, not on file times.
            if (last == null || session.getName().compareTo(last) > 0) {
                last = session.getName();
            }
        }
        return last;
    }
}
