/*
 * Wires Hilt injection into FavoriteActivitiesFragment, the type injectOnce casts this to. Each
 * onAttach overload builds the context wrapper through ensureComponentManager and then runs
 * injectOnce. injectOnce gets the component from the lazily built FragmentComponentManager and
 * sets analyticEventManager. getContext and onGetLayoutInflater hand out the ViewContextWrapper
 * rather than the host context.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentSource;

import app.main.AppComponentImpl;
import app.main.BaseFragment;

import app.analytics.AnalyticsEventBuffer;

import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;


public abstract class HiltFragmentBase extends BaseFragment implements ComponentSource {
    public ViewContextWrapper componentManager;
    public boolean contextReady;

    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Reads super.getContext() because the overridden getContext calls back into this method. The
     * wrapper is built once and reused by later attaches.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new ViewContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the fragment's dependencies once.
     */
    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the lookup, so a second attach skips injection. If the lookup
            // throws, the flag stays true and injection is not retried.
            injected = true;

            FavoriteActivitiesFragment _this = (FavoriteActivitiesFragment) this;
            // The component must be an AppComponentImpl, or this throws ClassCastException.
            AppComponentImpl _injector = (AppComponentImpl) component();
            _this.analyticEventManager = (AnalyticsEventBuffer) _injector.component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the flag from
        // isFragmentGetContextFixDisabled is false. Otherwise the wrapper is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final Object component() {
        if (generatedComponent == null) {
            // Double-checked locking: the volatile field lets the unlocked read see a fully built
            // manager, and the lock keeps two threads from creating two.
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

        // True on the first attach, when no wrapper exists yet, or when the wrapper's base
        // activity is this same activity instance. Any other activity fails checkState.
        boolean check = (componentManager == null ||
                FragmentComponentManager.getBaseActivityContext(componentManager) == activity);
        dagger.hilt.internal.Preconditions.checkState(
                check,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        return inflater
                .cloneInContext(new ViewContextWrapper(inflater, this));
    }
}
