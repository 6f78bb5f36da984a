/*
 * An immutable document path, used as the key into the client's documents map.
 */
package model;

/** A document's path. */
public class DocKey {
    public final String path;

    public DocKey(String path) {
        this.path = path;
    }
}
