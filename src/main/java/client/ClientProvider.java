/*
 * Makes one Client lazily; ensureConfigured is synchronized, so concurrent first calls still share
 * a single instance.
 */
package client;

import core.Client;

/** Makes a Firestore instance's client on first use. */
public class ClientProvider {
    public Client client;

    public synchronized Client ensureConfigured() {
        if (client == null) {
            client = new Client();
        }
        return client;
    }
}
