package executors;

import preconditions.Checks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

/**
 * Runs submitted tasks one after another on the delegate executor.
 */
public final class SequentialExecutor implements Executor {
    /**
     * state is read and written under the queue lock, except the unlocked check near the end of
     * execute; values 3 and 4 mean a worker is already pending.
     */
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long runSequence = 0L;
    public final QueueWorker worker = new QueueWorker(this, 0);
    public final Executor delegate;

    public SequentialExecutor(Executor delegate) {
        Checks.checkNotNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable task) {
        Checks.checkNotNull(task);
        long expectedRunSequence;
        QueueWorker queuedTask;
        synchronized (queue) {
            int state = this.state;
            if (state == 4 || state == 3) {
                // A worker is already pending, it will pick the task up.
                queue.add(task);
                return;
            }
            // Snapshot of runSequence, compared later to tell whether a run started after this
            // submission.
            expectedRunSequence = this.runSequence;
            queuedTask = new QueueWorker(this, task);
            queue.add(queuedTask);
            this.state = 2;
        }
        try {
            // Called outside the lock because a delegate may run the worker on the calling thread.
            delegate.execute(worker);
        } catch (RuntimeException | Error e) {
            synchronized (queue) {
                int state = this.state;
                // Only the wrapper added by this call is removed, and only while the state is
                // still 1 or 2.
                boolean removed = (state == 1 || state == 2) && queue.removeLastOccurrence(queuedTask);
                // Rethrow unless the rejection left the task in the queue.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        // Unlocked fast path; the locked re-check below decides.
        if (this.state != 2) {
            return;
        }
        synchronized (queue) {
            // Mark the worker as submitted if no run started in the meantime.
            if (this.runSequence == expectedRunSequence && this.state == 2) {
                this.state = 3;
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + delegate + "}";
    }
}
