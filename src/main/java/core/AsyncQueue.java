/*
 * Serializes work: every enqueue submits to one single-thread executor, so runnables run one at a
 * time in the order they were submitted.
 */
package core;

import async.PendingTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import util.TaskAwaiter;

/** Runs a client's work in order on one daemon worker thread. */
public class AsyncQueue {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable);
        // As a daemon, the worker thread does not keep the JVM running at exit.
        thread.setDaemon(true);
        return thread;
    });

    /** The task fails with whatever the runnable throws. */
    public PendingTask enqueue(Runnable runnable) {
        // The runnable is wrapped as a callable that returns null, so a successful task's result
        // is null.
        return TaskAwaiter.call(executor, () -> {
            runnable.run();
            return null;
        });
    }
}
