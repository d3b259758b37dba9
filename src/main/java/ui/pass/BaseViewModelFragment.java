/*
 * Base for an EventViewModel fragment that attaches a Hilt fragment component the same way as the
 * dialog base: a lazily built context wrapper, a lazy component created under a lock, and a
 * one-time injection on attach. The injection step assumes the concrete fragment is a
 * WalletPassFragment. It gives that fragment an AnalyticsEventBuffer taken from the app
 * component's repository provider.
 */
package ui.pass;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;

import app.main.AppComponentImpl;
import app.main.EventViewModel;

import app.component.ComponentSource;

import app.event.UiEvent;


import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

public abstract class BaseViewModelFragment<E extends UiEvent> extends EventViewModel<E> implements ComponentSource {

    public ViewContextWrapper componentManager;
    public boolean componentInjected;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new ViewContextWrapper(super.getContext(), this);
            componentInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The injected flag keeps injection to a single run when both onAttach overloads fire for
        // the same attach.
        if (!injected) {
            injected = true;
            // These casts require the component to be an AppComponentImpl and this fragment to be
            // a WalletPassFragment; any other subclass fails here with ClassCastException.
            WalletPassFragmentInjector injector = (WalletPassFragmentInjector) component();
            ((WalletPassFragment) this).setAnalyticEventManager((AnalyticsEventBuffer) ((AppComponentImpl) injector).component.appRepositoryProvider.get());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and componentInjected is false;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !componentInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        // The volatile read avoids locking once the manager exists, and the recheck under
        // componentLock stops two threads from each creating one.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.component();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper componentManager = this.componentManager;
        // Rejects a second attach to an activity different from the one the existing wrapper was
        // built from.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.getBaseActivityContext(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        android.view.LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }
}
