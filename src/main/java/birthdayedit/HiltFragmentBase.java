/*
 * Provides dependency wiring for the birthday edit sheet. Both onAttach overloads build a
 * ViewContextWrapper around the base context and run the one-time injection, which obtains the
 * lazily created fragment component and sets the navigator field on EditBirthdayFragment.
 * getContext returns that wrapper, the inflater from the bottom sheet is cloned into a wrapper,
 * and view models come from the Hilt fragment factory built over the default one.
 */
package birthdayedit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;

import app.component.ComponentSource;

import dagger.hilt.android.flags.FragmentGetContextFix;

import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

import app.main.AppComponentImpl;

import app.screens.BaseBottomSheet;

public abstract class HiltFragmentBase extends BaseBottomSheet implements ComponentSource {
    public ViewContextWrapper hiltContextWrapper;
    /**
     * Taken from the base context on first init; while it is false, getContext returns null once
     * the fragment has no base context.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so attaching through both overloads, or again later, injects only
     * once.
     */
    public boolean injected = false;

    /**
     * Initializes the Hilt view context via lazy evaluation.
     */
    public final void initHiltContext() {
        if (hiltContextWrapper == null) {
            Context baseContext = super.getContext();
            hiltContextWrapper = new ViewContextWrapper(baseContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Inject the base Fragment members.
     */
    public final void injectOnce() {
        if (!injected) {
            injected = true;

            // The navigator field, typed as an analytics buffer, is filled from
            // appRepositoryProvider, and the cast ties this base to EditBirthdayFragment.
            AppComponentImpl injector = (AppComponentImpl) component();
            ((EditBirthdayFragment) this).navigator = (AnalyticsEventBuffer) injector.component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initHiltContext();
        return hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        // The volatile field and the repeated null check inside the lock ensure one manager is
        // created and seen fully built.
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
        ViewContextWrapper wrapper = hiltContextWrapper;
        // Rejects a second attach from a different activity, which would leave the wrapper
        // pointing at the old one.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.getBaseActivityContext(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Cloning with a wrapper gives inflated views the Hilt context instead of the plain one.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectOnce();
    }
}
