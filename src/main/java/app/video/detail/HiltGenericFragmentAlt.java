/*
 * Gives VideoSeriesDetailFragment, the type injectOnce casts this to, Hilt injection on top of the
 * EventViewModel base with event type E. Attaching through either onAttach overload creates the
 * ViewContextWrapper and then injects analyticEventManager from appRepositoryProvider. The
 * component comes from a FragmentComponentManager built on first use. The wrapper is what
 * getContext returns and what layout inflaters are cloned with.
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
import app.main.EventViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

public abstract class HiltGenericFragmentAlt<E extends UiEvent> extends EventViewModel<E>
        implements ComponentSource {
    /**
     * Created lazily by ensureComponentManager from the host context and never cleared here, so
     * every later getContext returns this same object.
     */
    public ViewContextWrapper componentManager;
    public boolean contextReady;

    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new ViewContextWrapper(super.getContext(), this);
            // Taken once, together with the wrapper; getContext reads it to decide whether a
            // detached fragment still returns the wrapper.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the fragment's dependencies once.
     */
    public final void injectOnce() {
        if (!injected) {
            // Marked before resolving the component, so injection happens at most once even if
            // onAttach runs again or the lookup throws.
            injected = true;

            VideoSeriesDetailFragment _this = (VideoSeriesDetailFragment) this;
            // component() must return something that is both a GeneratedComponent
            // and an AppComponentImpl, or the casts throw.
            GeneratedComponent _injector = (GeneratedComponent) component();
            AppComponentImpl __injector = (AppComponentImpl) _injector;
            _this.analyticEventManager = (AnalyticsEventBuffer) __injector.component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // A null host context with contextReady false gives null. In every other case the wrapper
        // is created if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final Object component() {
        if (generatedComponent == null) {
            // The lock is taken only while the manager is still null. The inner check and the
            // volatile field together ensure a single manager, fully built, is seen by all
            // threads.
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

        // A first attach always passes because no wrapper exists yet. A later attach passes only
        // with the very same activity instance; otherwise checkState fails.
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
        LayoutInflater layoutInflaterFactory = getLayoutInflater(savedInstanceState);
        // cloneInContext copies the inflater and binds the copy to a fresh wrapper, so views
        // inflated by the fragment get the wrapper as their context.
        return layoutInflaterFactory
                .cloneInContext(new ViewContextWrapper(layoutInflaterFactory, this));
    }
}
