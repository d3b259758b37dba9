/*
 * Supplies Hilt wiring for a SettingFragment built on EventViewModel: a context wrapper created
 * once, a component manager created once under a lock, and a field injection that runs once.
 * Either onAttach overload first wraps the host context and then injects. getContext and
 * onGetLayoutInflater return wrapped contexts so that lookups reach this fragment's component.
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

public abstract class HiltFormFragment<E extends UiEvent> extends EventViewModel<E> implements ComponentSource {
    public ViewContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public boolean usesFallbackContext;

    public final void initComponentManager() {
        // Only the first call wraps. After that the same wrapper and fallback flag stay in place,
        // since nothing in this class clears them.
        if (this.componentContext == null) {
            this.componentContext = new ViewContextWrapper(super.getContext(), this);
            this.usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        // Setting the flag before resolving the component makes repeat calls from either onAttach
        // overload no-ops.
        this.injected = true;
        // The next line needs this instance to be a SettingFragment and the component an
        // AppComponentImpl, otherwise ClassCastException is thrown. The field gets whatever
        // appRepositoryProvider supplies.
        Object formComponent = component();
        ((SettingFragment) this).analyticEventManager = (AnalyticsEventBuffer) ((AppComponentImpl) formComponent).component.appRepositoryProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Yields null when there is no base context and the fallback flag is false. Otherwise the
        // wrapper from initComponentManager is returned, even when the base context is gone.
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
        // The volatile read avoids locking after the first build, and the re-check under the lock
        // prevents a second manager when two threads race.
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
        // Throws IllegalStateException when the fragment comes back attached to an activity other
        // than the one its wrapper holds.
        Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.getBaseActivityContext(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a ViewContextWrapper, so views it inflates see this
        // fragment's wrapped context.
        return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }
}
