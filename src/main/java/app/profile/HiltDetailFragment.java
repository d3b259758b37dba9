/*
 * Supplies Hilt wiring for a DeleteAccountReasonFragment on top of EventViewModel. Each attach
 * wraps the host context once and then runs a one-time injection. component() builds the
 * FragmentComponentManager lazily under a lock, and getContext and onGetLayoutInflater expose the
 * wrapped context to callers and inflated views.
 */
package app.profile;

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

public abstract class HiltDetailFragment<E extends UiEvent> extends EventViewModel<E> implements ComponentSource {
    public ViewContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public boolean usesFallbackContext;

    public final void initComponentManager() {
        // The wrapper and the fallback flag are captured on the first call only, and neither is
        // reset in this class.
        if (this.componentContext == null) {
            this.componentContext = new ViewContextWrapper(super.getContext(), this);
            this.usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        // Marking injected first means the second onAttach overload on the same attach, or a
        // reattach, injects nothing more.
        this.injected = true;
        // The next line casts this instance to DeleteAccountReasonFragment and the component to
        // AppComponentImpl, so any other type throws ClassCastException.
        Object locationCallbackHandler = component();
        ((DeleteAccountReasonFragment) this).analyticEventManager = (AnalyticsEventBuffer) ((AppComponentImpl) locationCallbackHandler).component.appRepositoryProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context and the fallback flag unset, the result is null. Once the flag is
        // set, the wrapper made earlier is returned.
        if (super.getContext() == null && !this.usesFallbackContext) {
            return null;
        }
        initComponentManager();
        return this.componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // app.component.ComponentSource
    public final Object component() {
        // The volatile field lets later calls skip the lock, and the second null check inside it
        // keeps concurrent callers from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.component();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper viewContextWrapper = this.componentContext;
        // A reattach to a different activity fails here with IllegalStateException, because the
        // wrapper still points at the first activity.
        Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.getBaseActivityContext(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get a ViewContextWrapper over this inflater
        // instead of the plain host context.
        return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }
}
