/*
 * Holds the Android context that the font load reads through.
 */
package emoji;

import android.content.Context;

/** Loads the emoji font for a context. */
public class FontLoadTask {
    public final Context context;

    public FontLoadTask(Context context) {
        this.context = context;
    }
}
