package layout;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Context context;
    public final LifecycleViewObserver listener;
    public int lastSize;

    public ViewSizeListener(final Context context, final LifecycleViewObserver listener) {
        this.context = context;
        this.listener = listener;
        // Seeded here so that a view already sized at construction does not report on its first
        // layout pass.
        this.lastSize = keyboardHeight(listener.view, context);
    }

    @Override
    public final void onGlobalLayout() {
        int size;
        LifecycleViewObserver observer = listener;
        size = keyboardHeight(observer.view, context);
        // Nothing to report while the size stays positive
        if (size > 0) {
            if (lastSize > 0) return;
        }
        // Reached when the size is zero or less (on every pass) or first turns positive; for
        // example, sizes 0 then 120 report both.
        observer.callback.invoke(size > 0, size);
        lastSize = size;
    }

    /** The height the keyboard takes from the bottom of the screen: 0 or less while it is hidden. */
    static int keyboardHeight(final View view, final Context context) {
        final Rect visible = new Rect();
        view.getWindowVisibleDisplayFrame(visible);
        return context.getResources().getDisplayMetrics().heightPixels - visible.bottom;
    }
}
