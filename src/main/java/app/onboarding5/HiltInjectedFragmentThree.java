/*
 * Hilt wiring for PinCodeFragment: attaching wraps the host context, rejects re-attachment to
 * another activity and injects the analytics buffer only once. getContext serves the wrapper, and
 * the Hilt component is created lazily and then reused. Subclasses have to be PinCodeFragment,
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

public abstract class HiltInjectedFragmentThree<E extends UiEvent> extends EventViewModel<E> implements ComponentSource {
    public ViewContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public final void initComponentContext() {
        // Later calls keep the first wrapper; injected holds isFragmentGetContextFixDisabled for
        // getContext.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ViewContextWrapper(context, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads call this; the flag keeps the buffer from being fetched more
        // than once.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((PinCodeFragment) this).analyticEventManager = (AnalyticsEventBuffer) ((AppComponentImpl) component()).component.appRepositoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper viewContextWrapper = this.componentManager;
        // Passes before any wrapper exists or when its base activity is this same one; otherwise
        // it fails with the message shown.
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
        // With no host and the flag false the result is null; otherwise it is always the wrapper.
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
        // Without the lock once set thanks to volatile; the inner check stops two racing threads
        // from both building a manager.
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
        // Inflated views receive a wrapper bound to this fragment as their context.
        return onGetLayoutInflater.cloneInContext(new ViewContextWrapper(onGetLayoutInflater, this));
    }
}
