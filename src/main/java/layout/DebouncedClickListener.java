/*
 * Click listener that runs its action at most once per second, timed on the monotonic
 * elapsed-realtime clock.
 */
package layout;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function0 action;
    /**
     * Starts at zero and changes only when a click is handled, so ignored clicks do not extend the
     * one-second window.
     */
    public long lastClickTime;

    public DebouncedClickListener(final Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        long now = SystemClock.elapsedRealtime();
        // Ignore clicks within one second of the last handled one
        if (now - this.lastClickTime < 1000L) return;
        this.lastClickTime = now;
        this.action.invoke();
    }
}
