/*
 * Adds Hilt injection to VideoDetailFragment, the type injectOnce casts this to, while keeping the
 * EventViewModel base and its event type E. Both onAttach overloads build the ViewContextWrapper
 * once and then run injectOnce. injectOnce pulls the component from a lazily created
 * FragmentComponentManager and fills analyticEventManager from appRepositoryProvider. getContext
 * returns the wrapper rather than the host context, and inflaters are cloned with it.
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

public abstract class HiltGenericFragment<E extends UiEvent> extends EventViewModel<E>
        implements ComponentSource {
    /**
     * Null until the first ensureComponentManager call. After that the same wrapper is kept, since
     * nothing here resets it.
     */
    public ViewContextWrapper componentManager;
    public boolean contextReady;

    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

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
            // The flag is raised first, so a second attach does not inject again and a failed
            // injection is not retried.
            injected = true;

            VideoDetailFragment _this = (VideoDetailFragment) this;
            // The component object must be a GeneratedComponent and an AppComponentImpl, or a
            // ClassCastException is thrown here.
            GeneratedComponent _injector = (GeneratedComponent) component();
            AppComponentImpl __injector = (AppComponentImpl) _injector;
            _this.analyticEventManager = (AnalyticsEventBuffer) __injector.component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // If the host context is gone, this returns null unless contextReady is true. In that case
        // the existing wrapper, or a new one, is still returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final Object component() {
        if (generatedComponent == null) {
            // The second null check under the lock stops two threads that both saw null from
            // creating two managers; volatile publishes the finished one.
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

        // Nothing is compared on the first attach. On a later one, the wrapper's base activity
        // must be the identical activity, or Preconditions.checkState fails with the
        // retained-fragment message.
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
        // The returned inflater is a clone bound to a new wrapper; the inflater it came from is
        // left unchanged.
        return layoutInflaterFactory
                .cloneInContext(new ViewContextWrapper(layoutInflaterFactory, this));
    }
}
