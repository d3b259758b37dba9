/*
 * Attaches Hilt to a fragment that must be a MyContractFragment, since inject() writes its
 * analyticEventManager through a cast. The first attach, or an early getContext(), builds the
 * single context wrapper. Attaching checks that the activity has not changed, then injects once.
 * The component manager is made on first use under a per-instance lock and serves injection and
 * the ViewModel factory. Overrides of onGetLayoutInflater and getContext keep inflated views and
 * callers on the wrapped context.
 */
package app.account2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentSource;
import app.main.AppComponentImpl;
import app.event.UiEvent;
import app.main.EventViewModel;
import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

/**
 * Hilt base of {@link MyContractFragment}: wraps the fragment context, provides the component and
 * injects the analytics event buffer.
 */
public abstract class HiltDetailFragment<E extends UiEvent> extends EventViewModel<E> implements ComponentSource { public ViewContextWrapper componentContext;
    /**
     * Copied from Hilt's FragmentGetContextFix flag. When the fix is disabled this stays true, so
     * getContext() never returns null once a wrapper exists.
     */
    public boolean contextReady;

    /**
     * Volatile so the double-checked creation in component() publishes a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Per-instance monitor, so only threads creating the manager for this same fragment wait on
     * each other.
     */
    public final Object lock = new Object();

    /**
     * Guards inject() so that the two onAttach overloads, which can both run for one attach, fill
     * the field only once.
     */
    public boolean injected = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach always passes because no wrapper exists yet. A later attach must come
        // from the activity the wrapper was built on, or this throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null ||
                        FragmentComponentManager.getBaseActivityContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }

    /**
     * The flag is raised before the lookup, so a lookup that throws leaves the field unset and is
     * not tried again.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless component() yields an AppComponentImpl.
            AppComponentImpl appComponentImpl = (AppComponentImpl) component();
            ((MyContractFragment) this).analyticEventManager = (app.analytics.AnalyticsEventBuffer) appComponentImpl.component.appRepositoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater  = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a ViewContextWrapper, so views inflated for this fragment can reach
        // the component through their context.
        return inflater.cloneInContext(new ViewContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the fix is enabled. Otherwise it
        // makes sure a wrapper exists and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-provided ViewModels come from Hilt's factory. Others are delegated to the factory
        // the superclass supplies.
        return  dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        // Checked once without the lock and again inside it, so concurrent first calls still
        // create exactly one manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.component();
    }
}
