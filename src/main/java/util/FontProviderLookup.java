/*
 * Asks the package manager for content providers that answer the emoji font load action and wraps
 * the first one's authority in a FontConfig backed by a FontRequestLoader. A device without such a
 * provider gives null, which callers must check.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import emoji.FontConfig;
import emoji.FontRequestLoader;

import java.util.List;

/** Finds the device's emoji font provider. */
public final class FontProviderLookup {

    /** The first provider answering the emoji font action, or null. */
    public static FontConfig find(Context context) {
        List<ResolveInfo> providers = context.getPackageManager()
                .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        if (providers.isEmpty()) {
            return null;
        }
        // When several providers match, the package manager's result order alone decides which one
        // is used.
        return new FontConfig(new FontRequestLoader(context, providers.get(0).providerInfo.authority));
    }
}
