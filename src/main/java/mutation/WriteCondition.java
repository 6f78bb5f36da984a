/*
 * NONE accepts either state; exists(true) needs the document present, and exists(false) needs it
 * absent.
 */
package mutation;

/** A write's condition on whether its document exists; NONE has none. */
public class WriteCondition {
    public static final WriteCondition NONE = new WriteCondition(null);
    final Boolean exists;

    WriteCondition(Boolean exists) {
        this.exists = exists;
    }

    public static WriteCondition exists(boolean exists) {
        return new WriteCondition(exists);
    }

    public void check(String path, boolean present) {
        if (exists != null && exists != present) {
            // The message tells which way the check failed: a document already present, or none
            // there to update.
            throw new IllegalStateException((present ? "Document exists: " : "No document to update: ") + path);
        }
    }
}
