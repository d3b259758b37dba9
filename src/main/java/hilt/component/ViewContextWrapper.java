/*
 * Wraps a fragment's context so that requests for the layout inflater return an inflater cloned
 * into this wrapper. Cached inflaters are dropped when the fragment's lifecycle reaches
 * ON_DESTROY, and every other system service is fetched from the base context.
 */
package hilt.component;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class ViewContextWrapper extends ContextWrapper {
    public LayoutInflater cloneInflater;
    public LayoutInflater baseInflater;

    public ViewContextWrapper(Context context, Fragment fragment) {
        super(context);
        // Throws NullPointerException for a null context, before the lifecycle observer is
        // registered.
        context.getClass();
        LifecycleEventObserver observerDispatcher = this::onFragmentEvent;
        this.baseInflater = null;
        fragment.getClass();
        fragment.getLifecycle().addObserver(observerDispatcher);
    }

    public ViewContextWrapper(LayoutInflater layoutInflater, Fragment fragment) {
        super(layoutInflater.getContext());
        layoutInflater.getClass();
        if (layoutInflater.getContext() != null) {
            LifecycleEventObserver observerDispatcher = this::onFragmentEvent;
            this.baseInflater = layoutInflater;
            fragment.getClass();
            fragment.getLifecycle().addObserver(observerDispatcher);
            return;
        }
        // An inflater with a null context is rejected here, after the superclass constructor has
        // already run.
        throw new NullPointerException();
    }

    @Override
    public final Object getSystemService(String str) {
        if (!"layout_inflater".equals(str)) {
            return getBaseContext().getSystemService(str);
        }
        // Both inflaters are created on demand. After ON_DESTROY clears them, the next request
        // rebuilds from the base context's own inflater, even for wrappers created from a given
        // inflater.
        if (this.cloneInflater == null) {
            if (this.baseInflater == null) {
                this.baseInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
            }
            this.cloneInflater = this.baseInflater.cloneInContext(this);
        }
        return this.cloneInflater;
    }

    private void onFragmentEvent(androidx.lifecycle.LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.baseInflater = null;
            this.cloneInflater = null;
        }
    }
}
