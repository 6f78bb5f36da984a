/*
 * Moves between plain work and PendingTask objects. call runs a Callable on an Executor and
 * completes a CompletionSource with its return value or exception, while await blocks the current
 * thread until a task is done and then returns its result or throws.
 */
package util;

import async.CompletionSource;
import async.PendingTask;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Waits for tasks and runs callables as tasks. */
public final class TaskAwaiter {

    /** Blocks until the task is done; its exception becomes the cause of an ExecutionException. */
    public static Object await(PendingTask task) throws ExecutionException, InterruptedException {
        task.done.await();
        // The exception is checked first, so a failed task never yields its result.
        if (task.exception != null) {
            throw new ExecutionException(task.exception);
        }
        return task.result;
    }

    public static PendingTask call(Executor executor, Callable callable) {
        CompletionSource source = new CompletionSource();
        // With an executor such as Runnable::run, the callable finishes before call returns;
        // otherwise the returned task may still be pending.
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.task;
    }
}
