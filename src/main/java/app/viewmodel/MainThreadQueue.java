/*
 * Requires the caller to be on the main thread, then hands pending items to PathJoiner.consume.
 */
package app.viewmodel;

import common.PathJoiner;

import android.os.Looper;

import threads.AppUtils;

import java.util.HashSet;

public final class MainThreadQueue {
    public final HashSet pending = new HashSet<>();

    public final void drainOnMainThread() {
        // The main thread is looked up once and cached in AppUtils.mainThread for later calls.
        if (AppUtils.mainThread == null) {
            AppUtils.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != AppUtils.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        for (final Object item : this.pending) {
            PathJoiner.consume(item);
            throw null;
        }
    }
}
