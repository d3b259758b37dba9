/*
 * execute() keeps one task and forces the host's decor view to draw, and onDraw() then runs that
 * task on the next frame. After a task has run, the listener stays attached until the host's
 * ViewModelState reports ready. With no task pending, it stays until ten seconds after
 * construction. Detaching is done by posting this object, whose run() removes the draw listener.
 */
package app.action;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.o0_2;

import java.util.concurrent.Executor;

/** Runs a pending task on the next draw and detaches itself once drawing is reported or the deadline passes. */
public final class DrawScheduler implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    /**
     * Construction time plus 10000 ms of uptime; an idle draw after this point detaches the
     * listener.
     */
    public final long deadline;
    public final BaseBindingFragment4 host;
    /**
     * Stops register from adding the listener twice; onDraw clears it when detaching starts.
     */
    public boolean listenerAdded;
    /**
     * Holds one task only, so a second execute before a draw replaces the first.
     */
    public Runnable pendingRunnable;

    public DrawScheduler(o0_2 activity) {
        this.host = activity;
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    public final void register(View view) {
        if (!this.listenerAdded) {
            this.listenerAdded = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    public final void execute(Runnable runnable) {
        tb.h_2.j(runnable, "runnable");
        this.pendingRunnable = runnable;
        View decorView = this.host.getWindow().getDecorView();
        tb.h_2.i(decorView, "window.decorView");
        // Before the listener is registered, the task runs on the next animation frame through
        // DispatchRunnable kind 0 instead.
        if (this.listenerAdded) {
            // invalidate may only be called on the main thread, so other threads use
            // postInvalidate.
            if (tb.h_2.a(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new DispatchRunnable(this, 0));
        }
    }

    public final void onDraw() {
        boolean ready = true;
        if (this.pendingRunnable != null) {
            Runnable runnable = this.pendingRunnable;
            if (runnable != null) {
                runnable.run();
            }
            this.pendingRunnable = null;
            ViewModelState viewModelState = (ViewModelState) this.host.uiState.getValue();
            synchronized (viewModelState.lock) {
                ready = viewModelState.ready;
            }
            if (!ready) {
                return;
            }
        } else if (SystemClock.uptimeMillis() <= this.deadline) {
            ready = false;
        }
        if (ready) {
            this.listenerAdded = false;
            // Removal is posted instead of done here because a ViewTreeObserver rejects removing
            // an OnDrawListener from inside onDraw.
            this.host.getWindow().getDecorView().post(this);
        }
    }

    public final void run() {
        this.host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
