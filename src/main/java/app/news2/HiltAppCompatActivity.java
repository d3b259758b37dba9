/*
 * Wraps a fragment-lifecycle class's context and injects its analytics buffer once. Attaching
 * validates the host on the Activity overload and builds the ViewContextWrapper if it is missing.
 * It then runs inject, which pulls a component from a FragmentComponentManager created under a
 * lock on first use. Contexts and layout inflaters given to callers are wrapped, so views resolve
 * services through the wrapper.
 */
package app.news2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;
import app.component.ComponentSource;
import app.event.UiEvent;
import app.main.AppComponentImpl;
import app.main.EventViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

public abstract class HiltAppCompatActivity<E extends UiEvent> extends EventViewModel<E> implements ComponentSource {
    public ViewContextWrapper contextWrapper;
    /**
     * Becomes true only when the wrapper is created while the context-fix flag reports disabled;
     * getContext reads it to decide whether a detached instance still returns its wrapper.
     */
    public boolean componentInitialized;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Only the first call builds a wrapper; a later context is never rewrapped.
            this.contextWrapper = new ViewContextWrapper(super.getContext(), this);
            this.componentInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Flipped before component() runs, so the assignment happens at most once per
            // instance, even if this attempt throws.
            this.injected = true;
            // Requires this instance to be a NewsListFragment and the component an
            // AppComponentImpl, or the casts throw ClassCastException.
            NewsListInjector injector = (NewsListInjector) component();
            ((NewsListFragment) this).analyticEventManager = (AnalyticsEventBuffer) ((AppComponentImpl) injector).component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.componentInitialized) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the manager, which itself caches the component it builds.
        return this.componentManager.component();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper viewContextWrapper = this.contextWrapper;
        boolean z = viewContextWrapper == null || FragmentComponentManager.getBaseActivityContext(viewContextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // Each call builds a new wrapper around the returned inflater, and each wrapper registers
        // another lifecycle observer on this instance.
        return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
