/*
 * A CompletionSource fills result or exception, and waiters read them after done opens.
 */
package async;

import java.util.concurrent.CountDownLatch;

/** A task's outcome: its result or its exception, and a latch that opens once it is done. */
public class PendingTask {
    public Object result;
    public Exception exception;
    public final CountDownLatch done = new CountDownLatch(1);
}
