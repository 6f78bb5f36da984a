/*
 * Sends a failed operation's exception to a ResultSink; any exception other than
 * ExecutionException is passed on unchanged.
 */
package util;

import java.util.concurrent.ExecutionException;

import pigeon.ResultSink;

/** Sends a failure to the Dart side. */
public final class ErrorReporter {

    /** The exception that await wraps is unwrapped, so the reply carries the task's own cause. */
    public static void report(ResultSink result, Exception exception) {
        result.error(exception instanceof ExecutionException ? exception.getCause() : exception);
    }
}
