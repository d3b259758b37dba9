/*
 * Applies the same Hilt attach logic as the account host base class, but on top of EventViewModel:
 * a lazily built FragmentComponentManager, a ViewContextWrapper around the base context, and
 * one-time injection from either onAttach overload. Injection fills MyAccountFragment's
 * analyticEventManager from the application component's appRepositoryProvider, so that field is
 * only set once the fragment has been attached.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.component.ComponentSource;
import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;
import app.event.UiEvent;
import app.main.AppComponentImpl;
import app.main.EventViewModel;

public abstract class Hilt_MyAccountFragment<E extends UiEvent> extends EventViewModel<E> implements ComponentSource {
    public ViewContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile so that the double-checked lock in component hands other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewContextWrapper(super.getContext(), this);
            // The flag is read once, when the wrapper is first made; later calls keep the same
            // wrapper and flag.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The injected flag stops repeated attach calls from replacing the injected field.
        if (!this.injected) {
            this.injected = true;
            MyAccountFragment_GeneratedInjector myAccountFragment_GeneratedInjector = (MyAccountFragment_GeneratedInjector) component();
            MyAccountFragment myAccountFragment = (MyAccountFragment) this;
            // The component is cast first to the generated injector and then to AppComponentImpl
            // to reach its provider; any other component type fails with ClassCastException.
            myAccountFragment.analyticEventManager = (AnalyticsEventBuffer) ((AppComponentImpl) myAccountFragment_GeneratedInjector).component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context and the fix flag was not disabled; otherwise
        // returns the wrapper, creating it on demand.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.component();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper viewContextWrapper = this.componentContext;
        // A second attach to a different activity throws IllegalStateException instead of reusing
        // a wrapper bound to the old one.
        Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.getBaseActivityContext(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }
}
