/*
 * Gives a NotificationSettingFragment its Hilt wiring: a wrapped context, a fragment component
 * built once, and one-time field injection. Both onAttach overloads wrap the host context before
 * injecting. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups through them
 * reach this fragment's component.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;
import app.component.ComponentSource;
import app.main.AppComponentImpl;
import app.main.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

public abstract class HiltBaseFragment extends BaseFragment implements ComponentSource {
    public ViewContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public boolean usesFallbackContext;

    public final void initComponentManager() {
        // Wraps only once. Later calls keep the first wrapper and the first fallback flag, because
        // neither field is cleared in this class.
        if (this.componentContext == null) {
            this.componentContext = new ViewContextWrapper(super.getContext(), this);
            this.usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the lookup, so the second onAttach overload or a later reattach
        // leaves the injected field alone.
        this.injected = true;
        // The casts on the next line require an AppComponentImpl and a
        // NotificationSettingFragment, otherwise they throw ClassCastException.
        // analyticEventManager receives whatever appRepositoryProvider yields.
        Object appComponent = component();
        ((NotificationSettingFragment) this).analyticEventManager = (AnalyticsEventBuffer) ((AppComponentImpl) appComponent).component.appRepositoryProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while there is no base context, unless the fallback flag was set. With the
        // flag set, the first wrapper is returned even then.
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
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner check stops two threads from each creating one.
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
        // Throws IllegalStateException if the fragment is attached to a different activity than
        // the one its existing wrapper was built on.
        Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.getBaseActivityContext(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }
}
