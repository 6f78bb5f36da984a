/*
 * A checked exception that carries only a message.
 */
package ops;

/** An operation's failure. */
public class Failure extends Exception {
    public Failure(String message) {
        super(message);
    }
}
