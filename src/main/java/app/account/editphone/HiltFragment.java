/*
 * Gives a bottom sheet dependency injection: on attach it wraps the host context, builds a
 * component once and fills the fragment's navigator field from it. getContext and the layout
 * inflater both hand out that wrapping context, so views inflated here see it too. The component
 * manager is created lazily under a lock, and the injected flag makes repeated attach calls
 * harmless.
 */
package app.account.editphone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;

import app.event.UiEvent;

import app.main.AppComponentImpl;

import app.screens.BaseEventBottomSheet;

import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment<E extends UiEvent> extends BaseEventBottomSheet<E> implements app.component.ComponentSource {
    /**
     * Volatile so the unlocked first check in component() sees a manager that another thread
     * created under the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (injectorContext == null) {
            Context base = super.getContext();
            injectorContext = new ViewContextWrapper(base, this);
            useParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Set before the lookup so a second attach callback never injects again.
            injected = true;
            AppComponentImpl settings = (AppComponentImpl) component();
            ((EditPhoneNumberFragment) this).navigator = (AnalyticsEventBuffer) settings.component.appRepositoryProvider.get();
        }
    }

    public ViewContextWrapper injectorContext;

    public boolean useParentContext;

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the flag read when the wrapper was built says to
        // keep using the parent context.
        if (super.getContext() == null && !useParentContext) {
            return null;
        }
        ensureContextWrapper();
        return injectorContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.component();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper contextWrapper = injectorContext;
        // Reattaching to a different activity fails with IllegalStateException, because the cached
        // wrapper still holds the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.getBaseActivityContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so the views it inflates get the fragment's
        // wrapped context.
        return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Both onAttach overloads may run for one attach; ensureContextWrapper and injectIfNeeded
        // each do their work only once.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }
}
