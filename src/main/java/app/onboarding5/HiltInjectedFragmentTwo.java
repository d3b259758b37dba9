/*
 * Wires PasswordInputFragment into Hilt: on attach it wraps the host context, rejects a second
 * attach to a different activity and injects the analytics buffer once. The wrapper is returned by
 * getContext, and the component is created lazily on first request. Subclasses must be
 * PasswordInputFragment, since injection casts this to it.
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

public abstract class HiltInjectedFragmentTwo<E extends UiEvent> extends EventViewModel<E> implements ComponentSource {
    public ViewContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public final void initComponentContext() {
        // Runs only on the first call; injected remembers isFragmentGetContextFixDisabled for
        // getContext.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ViewContextWrapper(context, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads land here, and the flag makes every call after the first do
        // nothing.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((PasswordInputFragment) this).analyticEventManager = (AnalyticsEventBuffer) ((AppComponentImpl) component()).component.appRepositoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper viewContextWrapper = this.componentManager;
        // Holds if no wrapper exists yet or its base activity is this one; attaching to another
        // activity fails with this message.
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
        // A fragment with no host and the flag false gets null, like any detached fragment;
        // otherwise it gets the wrapper.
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
        // The volatile field is read outside the lock, and the repeated check inside keeps two
        // threads from both creating a manager.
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
        // The clone gives every inflated view a wrapper tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewContextWrapper(onGetLayoutInflater, this));
    }
}
