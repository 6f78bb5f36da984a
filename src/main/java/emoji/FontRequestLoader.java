/*
 * Reads the whole font file from the provider's content URI on the executor, then reports either
 * the bytes or the failure to the callback. The callback runs on the executor's thread, not the
 * caller's.
 */
package emoji;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.concurrent.ThreadPoolExecutor;

import util.LoadResultCallback;

/** Reads the emoji font from a font provider's authority, on the executor. */
public class FontRequestLoader {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;
    final Context context;
    final String authority;

    public FontRequestLoader(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    public void load(LoadResultCallback callback) {
        ThreadPoolExecutor target;
        // Reads executor under the lock, and execute runs outside it; executor must be assigned
        // before load, or target is null.
        synchronized (lock) {
            target = executor;
        }
        target.execute(() -> {
            byte[] font;
            try (InputStream in = context.getContentResolver()
                    .openInputStream(Uri.parse("content://" + authority + "/emojicompat-emoji-font"))) {
                font = in.readAllBytes();
            } catch (Throwable th) {
                callback.onFailed(th);
                return;
            }
            // Called outside the try, so an exception thrown by onLoaded is not reported as a load
            // failure.
            callback.onLoaded(font);
        });
    }
}
