/*
 * Connects a BaseFragment subclass to a Hilt fragment component: it builds the component lazily,
 * wraps the fragment's context in a ViewContextWrapper, and injects once when attached. Both
 * onAttach overloads call ensureContext before inject, so the wrapper exists before the component
 * is requested. getContext and the layout inflater then hand out the wrapped context instead of
 * the raw one.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.component.ComponentSource;
import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;
import app.event.UiEvent;

public abstract class Hilt_AccountHostFragment<E extends UiEvent> extends BaseFragment<E> implements ComponentSource {
    public ViewContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile so that the double-checked lock in component publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null while the base context is missing, unless the get-context fix flag was
        // found disabled when the wrapper was made; in that case the wrapper keeps being returned.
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
        // Attaching again to a different activity than the one the wrapper was built on fails with
        // IllegalStateException.
        Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.getBaseActivityContext(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // Cloning the inflater with the wrapper makes inflated views see the component-aware
        // context.
        return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater, this));
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    private void inject() {
        // The flag turns any later onAttach call on this instance into a no-op for injection.
        if (!this.injected) {
            this.injected = true;
            // the generated injector has no members to set on this fragment
            MemberRegistrationFragment_GeneratedInjector injector = (MemberRegistrationFragment_GeneratedInjector) component();
            AccountHostFragment fragment = (AccountHostFragment) this;
        }
    }
}
