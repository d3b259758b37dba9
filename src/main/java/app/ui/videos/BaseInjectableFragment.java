/*
 * Supplies Hilt dependency injection to a video category screen. The context handed to callers is
 * a ViewContextWrapper tied to this fragment, and layout inflation goes through an inflater cloned
 * onto a new wrapper built from the inflater and this fragment. Both onAttach overloads build the
 * wrapper first and then inject. The injected flag keeps injection to one run. The component
 * manager is created lazily with double-checked locking on a volatile field, and injectFragment
 * copies an analytics buffer from the app component into the fragment, which must be a
 * VideoCategoryFragment at runtime for the cast to succeed.
 */
package app.ui.videos;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.event.UiEvent;

import app.analytics.AnalyticsEventBuffer;

import app.component.ComponentSource;

import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

import app.main.AppComponentImpl;
import app.main.EventViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

public abstract class BaseInjectableFragment<E extends UiEvent> extends EventViewModel<E> implements ComponentSource {
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public ViewContextWrapper componentContext;
    public boolean usesComponentContext;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null before attachment unless usesComponentContext was set by an earlier
        // initContextWrapper; in that case the existing wrapper is returned even when the host
        // context is gone.
        if (super.getContext() == null && !usesComponentContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper only once, so later calls keep the context captured at first attach;
     * usesComponentContext records whether Hilt's getContext fix is disabled for that context.
     */
    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = new ViewContextWrapper(super.getContext(), this);
            this.usesComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object component() {
        // The second null check inside the lock stops two threads from each creating a manager
        // when both saw null outside it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper wrapper = this.componentContext;
        // Once a wrapper exists, its base activity must be the activity now passed in, so
        // reattaching to a different activity fails here instead of keeping a stale context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.getBaseActivityContext(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectFragment();
    }

    public final void injectFragment() {
        // The flag is set before the component lookup, so a later attach never repeats injection,
        // even if this attempt throws.
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent generatedComponent = (GeneratedComponent) this.component();
            BaseInjectableFragment fragment = (BaseInjectableFragment) this;
            ((VideoCategoryFragment) fragment).analyticEventManager = (AnalyticsEventBuffer) ((AppComponentImpl) generatedComponent).component.appRepositoryProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = this.getLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater, this));
    }
}
