/*
 * Supplies Hilt wiring for a PersonalInfoFragment that extends EventViewModel. Either onAttach
 * overload wraps the host context once and then runs a single injection. component() builds a
 * FragmentComponentManager on first use under a lock, and getContext and onGetLayoutInflater
 * expose wrapped contexts to callers and views.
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


import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

public abstract class HiltListFragment<E extends UiEvent> extends EventViewModel<E> implements ComponentSource {
    public ViewContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public boolean usesFallbackContext;

    public final void initComponentManager() {
        // The wrapper and fallback flag are fixed by the first call and never reset here.
        if (this.componentContext == null) {
            this.componentContext = new ViewContextWrapper(super.getContext(), this);
            this.usesFallbackContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before component() runs on the next line, so later attaches skip
        // injection. The casts there require a PersonalInfoFragment and an AppComponentImpl,
        // otherwise ClassCastException is thrown.
        this.injected = true;
        ((PersonalInfoFragment) this).analyticEventManager = (AnalyticsEventBuffer) ((AppComponentImpl) component()).component.appRepositoryProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null is returned while there is no base context, unless the fallback flag is true, in
        // which case the earlier wrapper comes back.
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
        // The volatile check avoids locking once the manager exists, and the locked re-check stops
        // two threads from each creating a manager.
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
        // A second attach to a different activity throws IllegalStateException, because the stored
        // wrapper is bound to the first activity.
        dagger.hilt.internal.Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.getBaseActivityContext(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see a ViewContextWrapper tied to this
        // fragment instead of the plain host context.
        return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }
}
