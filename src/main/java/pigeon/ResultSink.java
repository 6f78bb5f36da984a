/*
 * Each call is answered through success with a result, or through error with a Throwable.
 */
package pigeon;

/** The Dart side's reply to one call. */
public interface ResultSink {
    void success(Object result);

    void error(Throwable error);
}
