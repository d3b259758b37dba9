/*
 * Gives DuoCodeInputFragment its Hilt wiring: attaching wraps the host context, rejects
 * re-attachment to another activity and injects the analytics buffer once. getContext returns that
 * wrapper, and the component behind it is created lazily. Subclasses must be DuoCodeInputFragment,
 * because injection casts this to it.
 */
package app.onboarding5;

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
import dagger.hilt.internal.Preconditions;
import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

public abstract class HiltInjectedFragment<E extends UiEvent> extends EventViewModel<E> implements ComponentSource {
    public ViewContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public final void initComponentContext() {
        // Runs only once; injected caches isFragmentGetContextFixDisabled for getContext.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ViewContextWrapper(context, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads reach this, and the flag turns every call after the first into a
        // no-op.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((DuoCodeInputFragment) this).analyticEventManager = (AnalyticsEventBuffer) ((AppComponentImpl) component()).component.appRepositoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper viewContextWrapper = this.componentManager;
        // Passes before the first wrapper exists or when its base activity is this one; otherwise
        // it fails with the message given.
        Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.getBaseActivityContext(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // With no host and the flag false it answers null like any detached fragment; otherwise it
        // hands out the wrapper, never the bare host context.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        // The volatile read lets callers skip the lock once the manager is set, and the second
        // check under the lock stops two threads from both creating one.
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this clone get a wrapper tied to this fragment as their context.
        return onGetLayoutInflater.cloneInContext(new ViewContextWrapper(onGetLayoutInflater, this));
    }
}
