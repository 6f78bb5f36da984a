/*
 * Callable that stores a ConfigValues object as a ConfigClient's defaults for kind 2 only; every
 * other kind does nothing, and all kinds return null.
 */
package work;

import config.ConfigClient;

import java.util.concurrent.Callable;

import settings.ConfigValues;

/** Applies config values to a client; kind 2 makes them its defaults. */
public class ConfigTask implements Callable {
    public final int kind;
    final ConfigClient client;
    final ConfigValues values;

    public ConfigTask(ConfigClient client, ConfigValues values, int kind) {
        this.client = client;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 2:
                // The same values object is shared, not copied, so later changes to it show
                // through the client's defaults.
                client.defaults = values;
                break;
        }
        return null;
    }
}
