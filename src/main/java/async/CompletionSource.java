/*
 * Writes the outcome into its PendingTask and only then opens the task's latch, so a thread that
 * waits on done finds the field already set.
 */
package async;

/** Completes its task with a result or an exception. */
public class CompletionSource {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        task.result = result;
        task.done.countDown();
    }

    public void setException(Exception exception) {
        task.exception = exception;
        task.done.countDown();
    }
}
