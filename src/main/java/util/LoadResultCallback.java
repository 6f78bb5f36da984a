/*
 * Receives one font load outcome: the font's bytes on success, or the failure's throwable.
 */
package util;

/** The caller's callback for a font load. */
public interface LoadResultCallback {
    void onLoaded(byte[] font);

    void onFailed(Throwable th);
}
