package layout;

import android.content.Context;
import android.view.ViewTreeObserver;

import com.bumptech.glide.d_2;

public final class ViewSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Context context;
    public final LifecycleViewObserver listener;
    public int lastSize;

    public ViewSizeListener(final Context context, final LifecycleViewObserver listener) {
        this.context = context;
        this.listener = listener;
        // Seeded here so that a view already sized at construction does not report on its first
        // layout pass.
        this.lastSize = d_2.m(listener.view, context);
    }

    @Override
    public final void onGlobalLayout() {
        int size;
        LifecycleViewObserver observer = listener;
        size = d_2.m(observer.view, context);
        // Nothing to report while the size stays positive
        if (size > 0) {
            if (lastSize > 0) return;
        }
        // Reached when the size is zero or less (on every pass) or first turns positive; for
        // example, sizes 0 then 120 report both.
        observer.callback.invoke(size);
        lastSize = size;
    }
}
