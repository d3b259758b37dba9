package layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import executors.Checks;

import functions.Function1Lambda;

/**
 * Forwards layout sizes to callback only between onStart and onStop, when the listener is
 * registered.
 */
public final class LifecycleViewObserver implements DefaultLifecycleObserver {

    public final ViewSizeListener layoutListener;

    public final View view;
    public final Function1Lambda callback;

    public LifecycleViewObserver(Context context, Lifecycle lifecycle, final ViewGroup view, final Function1Lambda callback) {
        Checks.checkParameter(lifecycle, "lifecycle");
        this.view = view;
        this.callback = callback;
        // The listener reads view and callback from this object, so both must be set before it is
        // built.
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
