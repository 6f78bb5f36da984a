/*
 * kind is fixed at construction and tells which caller the reply is for.
 */
package replies;

/** The reply to a call forwarded to the Dart side; kind tells the caller. */
public class ReplyCallback {
    public final int kind;

    public ReplyCallback(int kind) {
        this.kind = kind;
    }
}
