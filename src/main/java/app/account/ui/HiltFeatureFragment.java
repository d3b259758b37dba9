/*
 * Base bottom sheet that gives its subclass a Hilt fragment component, one injected field and a
 * wrapped context. On attach it checks that a re-attach uses the same activity, builds the
 * ViewContextWrapper once and injects once, taking the entry point from a lazily created
 * FragmentComponentManager. getContext and the layout inflater hand out wrappers tied to this
 * fragment, and the default ViewModel factory is routed through Hilt. injectOnce casts this to
 * EditPhoneNumberFragment, so that subclass is the only one that can attach without a
 * ClassCastException.
 */
package app.account.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;

import app.event.UiEvent;

import app.main.AppComponentImpl;

import app.screens.BaseEventBottomSheet;

public abstract class HiltFeatureFragment<E extends UiEvent> extends BaseEventBottomSheet<E> implements app.component.ComponentSource {

    // Context wrapper once we set the component for it
    public hilt.component.ViewContextWrapper injectionContext;
    /**
     * Set from the FragmentGetContextFix flag when the wrapper is built; getContext reads it to
     * decide whether to keep returning the wrapper after detach.
     */
    public boolean contextReady;
    // Hilt component manager
    public volatile hilt.component.FragmentComponentManager componentManager;
    // Guards the lazy creation of componentManager
    public final Object componentLock = new Object();

    // We only want to inject once
    public boolean injectionDone = false;

    // Creates the context wrapper once
    public final void initContext() {
        if (injectionContext == null) {
            injectionContext = new hilt.component.ViewContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fields once
    public final void injectOnce() {
        // onAttach(Context) can itself lead to onAttach(Activity), so this may be reached twice on
        // one attach; the flag turns the second call into a no-op.
        if (!injectionDone) {
            // Don't inject again if we already have
            injectionDone = true;
            // The analytics buffer comes from the singleton component's provider. component() creates the
            // component manager on first use.
            Object entryPoint = component();
            ((EditPhoneNumberFragment) this).navigator =
                    (AnalyticsEventBuffer) ((AppComponentImpl) entryPoint).component
                            .appRepositoryProvider.get();
        }
    }

    @Override
    public final Object component() {
        if (componentManager == null) {
            // The volatile field is checked again under the lock so that two threads racing here
            // create only one manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new hilt.component.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.component();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        hilt.component.ViewContextWrapper abstractWrapper = injectionContext;
        // A fragment that already has a wrapper must come back to the same activity; any other
        // activity fails the precondition with the message below.
        boolean contextValid = abstractWrapper == null ||
                hilt.component.FragmentComponentManager.getBaseActivityContext(abstractWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(contextValid,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        initContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new hilt.component.ViewContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Once detached, null is returned unless the flag was set, in which case the wrapper from
        // the earlier attach keeps being returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return injectionContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
