/*
 * Watches a view's layout only while a lifecycle is started. It registers itself with the
 * lifecycle on construction. It attaches its ViewSizeListener to the view tree on start and
 * removes it on stop. The listener then calls the callback with whether the keyboard is shown and
 * its height.
 */
package layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleViewObserver implements DefaultLifecycleObserver {

    public final ViewSizeListener layoutListener;

    public final View view;
    public final Function2<Boolean, Integer, Unit> callback;

    public LifecycleViewObserver(Context context, Lifecycle lifecycle, final ViewGroup view, final Function2<Boolean, Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.view = view;
        this.callback = callback;
        // Must follow the view assignment, since the ViewSizeListener constructor reads this
        // observer's view.
        this.layoutListener = new ViewSizeListener(context, this);
        lifecycle.addObserver(this);
    }
    
    @Override
    public final void onStart(final LifecycleOwner owner) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public final void onStop(final LifecycleOwner owner) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
}
