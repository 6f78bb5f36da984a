/*
 * Wraps a caller's callback so that the executor used for one load is shut down once that load
 * reports, whichever the outcome.
 */
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

import util.LoadResultCallback;

/** Forwards a load's outcome to the caller's callback, then shuts the load's executor down. */
public class LoaderCallbackBridge implements LoadResultCallback {
    final LoadResultCallback callback;
    final ThreadPoolExecutor executor;

    public LoaderCallbackBridge(LoadResultCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(byte[] font) {
        callback.onLoaded(font);
        // Shutdown follows the callback, so the callback always runs first; shutdown lets queued
        // tasks finish but accepts no new ones.
        executor.shutdown();
    }

    @Override
    public void onFailed(Throwable th) {
        callback.onFailed(th);
        executor.shutdown();
    }
}
