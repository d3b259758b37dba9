/*
 * Wires a fragment to a lazily built dependency component. On attach, the base context is wrapped
 * once in a ViewContextWrapper, and injectIfNeeded copies an AnalyticsEventBuffer from the app
 * component into the SessionDetailFragment field. getContext and onGetLayoutInflater then hand out
 * wrapped contexts instead of the raw one. component() creates its FragmentComponentManager at
 * most once under componentLock, and the injected flag stops a second attach from injecting again.
 */
package booking.flow;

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
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;
import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

public abstract class BaseHiltFragment<E extends UiEvent> extends EventViewModel<E> implements ComponentSource {
    /**
     * Stays null until initHiltContext first runs; onAttach(Activity) compares its base activity
     * with the new one to reject a reattach to a different activity.
     */
    public ViewContextWrapper hiltContext;
    /**
     * Captured together with hiltContext; when true, getContext still returns the wrapper after
     * the base context has become null.
     */
    public boolean contextFlag;
    /**
     * Volatile so that the unlocked null check in component() sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component lookup, so a lookup that throws is not retried on a later attach.
     */
    public boolean injected = false;

    public final void initHiltContext() {
        // Builds the wrapper only once, and later calls keep that first wrapper even if the base
        // context changes.
        if (hiltContext == null) {
            Context baseContext = super.getContext();
            hiltContext = new ViewContextWrapper(baseContext, this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies only once, on the first attach.
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // Both casts assume this component is an AppComponentImpl and this instance is a
            // SessionDetailFragment; if either cast fails, a ClassCastException is thrown during
            // attach.
            GeneratedComponent asHiltFragmentComponent = (GeneratedComponent) ((ComponentSource) this).component();
            ((SessionDetailFragment) this).analyticEventManager = (AnalyticsEventBuffer) ((AppComponentImpl) asHiltFragmentComponent).component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is off; in every other case
        // the wrapper is built if needed and returned.
        if (super.getContext() != null || this.contextFlag) {
            initHiltContext();
            return hiltContext;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the inherited factory to Hilt's fragment factory helper, which uses it as the
        // delegate for view model creation.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.component();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper wrapper = hiltContext;
        // A first attach passes because wrapper is null; a later attach fails unless it targets
        // the same activity the wrapper was built on.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.getBaseActivityContext(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseInflater = getLayoutInflater(bundle);
        // Each call clones the inflater into a fresh ViewContextWrapper, so inflated views get a
        // wrapped context rather than hiltContext itself.
        return baseInflater.cloneInContext(new ViewContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs the same steps as the Activity overload but skips the same-activity check.
        initHiltContext();
        injectIfNeeded();
    }
}
