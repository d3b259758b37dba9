/*
 * Connects a bottom sheet to a dependency-injection component and fills the analytics buffer of
 * PasswordInputFragment. Either onAttach overload first builds a context wrapper once, then
 * injects once; injection asks component(), which creates the FragmentComponentManager lazily
 * under double-checked locking. getContext hands out the wrapper instead of the base context, and
 * onGetLayoutInflater clones the inflater around a wrapper too, so code using either context
 * reaches this fragment.
 */
package app.passwordinput;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentSource;

import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

import app.analytics.AnalyticsEventBuffer;

import app.main.AppComponentImpl;


import app.screens.BaseEventBottomSheet;

import app.event.UiEvent;

public abstract class HiltBaseFragment<E extends UiEvent> extends BaseEventBottomSheet<E> implements ComponentSource {
    /**
     * Volatile so the unlocked null check in component() sees a fully built holder once another
     * thread has set it.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();

    public ViewContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject, so this flag keeps the field from being assigned twice.
     */
    public boolean injected = false;

    public final void initComponentContext() {
        // Built only on the first attach; a later attach reuses it, and onAttach(Activity) checks
        // that it still wraps the same activity.
        if (this.componentManager == null) {
            this.componentManager = new ViewContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            AppComponentImpl appComponent = (AppComponentImpl) component();
            // Any subclass other than PasswordInputFragment fails this cast with
            // ClassCastException.
            PasswordInputFragment untypedThis = (PasswordInputFragment) this;
            untypedThis.analyticsBuffer = (AnalyticsEventBuffer) appComponent.component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment with no base context gives null, unless the flag read in
        // initComponentContext turns this check off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.component();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the existing wrapper was built for a different activity
        // than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.getBaseActivityContext(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a wrapper tied to this fragment instead of the
        // plain inflater context.
        return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, without its check that the activity is unchanged.
        initComponentContext();
        inject();
    }
}
