/*
 * Puts Hilt injection under EpisodeDetailModal, the type injectOnce casts this to, while keeping
 * BaseEventBottomSheet as the base. Each onAttach overload first ensures the ViewContextWrapper
 * and then calls injectOnce. injectOnce takes the component from a lazily made
 * FragmentComponentManager and assigns analyticsManager from appRepositoryProvider. The wrapper
 * replaces the host context in getContext and in the inflater from onGetLayoutInflater.
 */
package app.video.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;

import app.component.ComponentSource;

import app.event.UiEvent;

import app.main.AppComponentImpl;

import app.screens.BaseEventBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

public abstract class HiltViewModelFragment<E extends UiEvent> extends BaseEventBottomSheet<E>
        implements ComponentSource {
    /**
     * Stays null until ensureComponentManager first runs; afterwards it is reused and not reset in
     * this class.
     */
    public ViewContextWrapper componentManager;
    public boolean contextReady;

    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Goes through super.getContext() because this class's getContext calls this method, and the
     * wrapper must wrap the real host context.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new ViewContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the fragment's dependencies once.
     */
    public final void injectOnce() {
        if (!injected) {
            // The flag flips before injection, so repeated attaches inject only once; an exception
            // during the lookup leaves it set, with no retry.
            injected = true;

            EpisodeDetailModal _this = (EpisodeDetailModal) this;
            // The component has to be both a GeneratedComponent and an AppComponentImpl, otherwise a
            // ClassCastException ends injection.
            GeneratedComponent _injector = (GeneratedComponent) component();
            AppComponentImpl __injector = (AppComponentImpl) _injector;
            _this.analyticsManager = (AnalyticsEventBuffer) __injector.component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only if the host context is null and contextReady is false. Otherwise
        // the wrapper is returned, built here if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final Object component() {
        if (generatedComponent == null) {
            // The unlocked first read avoids locking once the manager exists. The locked second
            // read prevents creating two managers.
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

        // Holds when no wrapper exists yet or when the wrapper's base activity is this same
        // activity; attaching to a different activity fails checkState.
        boolean check = (componentManager == null ||
                FragmentComponentManager.getBaseActivityContext(componentManager) == activity);
        Preconditions.checkState(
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
        // Starts from the bottom-sheet base's own inflater and returns a clone bound to a new
        // wrapper.
        LayoutInflater layoutInflaterFactory = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterFactory
                .cloneInContext(new ViewContextWrapper(layoutInflaterFactory, this));
    }
}
