/*
 * Makes a single ConfigClient lazily and gives it the component's executor; getDefault is
 * synchronized, so concurrent first calls get the same client.
 */
package config;

import java.util.concurrent.Executor;

/** Remote config's component of an app: keeps the default namespace's client. */
public class ConfigComponent {
    final Executor executor;
    ConfigClient client;

    public ConfigComponent(Executor executor) {
        this.executor = executor;
    }

    public synchronized ConfigClient getDefault() {
        if (client == null) {
            client = new ConfigClient(executor);
        }
        return client;
    }
}
