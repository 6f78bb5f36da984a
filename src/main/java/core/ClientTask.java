/*
 * A Runnable for the client's async queue that acts on kind; any kind other than 3 does nothing.
 */
package core;

import java.util.ArrayList;

/** Work for a client's queue; kind 3 deletes all indexes. */
public class ClientTask implements Runnable {
    public final int kind;
    final Client client;

    public ClientTask(Client client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                // Assigns a new list instead of clearing the old one, so anyone who still holds
                // the old list keeps its contents.
                client.indexes = new ArrayList<>();
                break;
        }
    }
}
