/*
 * Base bottom sheet that ties a fragment to a Hilt component. It wraps the fragment's context and
 * layout inflater in ViewContextWrapper, builds the component manager on first use and injects
 * once on attach. Both onAttach overloads call ensureContext and then inject, and the guards
 * inside each make repeated calls do nothing.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentSource;
import app.event.UiEvent;
import app.screens.BaseEventBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

public abstract class HiltFragment<E extends UiEvent> extends BaseEventBottomSheet<E> implements ComponentSource {

    /**
     * Volatile so that the unlocked first check in component sees a manager published by another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewContextWrapper componentContext;
    /**
     * Holds the flag read from FragmentGetContextFix in ensureContext; getContext consults it when
     * the fragment has no base context.
     */
    public boolean contextAttached;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's fragment factory so view models can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper componentContext = this.componentContext;
        // Rejects a reattach to a different activity: a wrapper that was already built must sit on
        // the same base activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.getBaseActivityContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained."
        );
        ensureContext();
        inject();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the wrapper as their context instead of the
        // plain one.
        return inflater.cloneInContext(new ViewContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag makes injection run only once, even though both onAttach overloads call it.
        if (!this.injected) {
            this.injected = true;
            // RequestSessionFragment injects no member beyond its view models (no navigator is
            // provided by the app component); the cast checks that the component serves it.
            RequestSessionFragmentInjector injector = (RequestSessionFragmentInjector) component();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        } else {
            ensureContext();
            return this.componentContext;
        }
    }

    @Override
    public final Object component() {
        // Double-checked locking: the lock ensures only one manager is created when threads race
        // on first use.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.component();
    }

}
