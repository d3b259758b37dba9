/*
 * Hilt-based base fragment that supplies a context wrapper, a lazily built component and one-time
 * field injection. On each attach it first checks that a wrapper kept from an earlier attach
 * belongs to the same activity, then creates the wrapper if needed and injects. getContext and
 * onGetLayoutInflater both hand out ViewContextWrapper instances, so views and callers see the
 * wrapped context. The component manager is created once under a lock and reused.
 */
package app.home;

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

/**
 * Base that supplies the wrapped context and the component. injectIfNeeded casts this to
 * VideoHomepageFragment, so attaching any other subclass throws ClassCastException.
 */
public abstract class InjectableFragment<E extends UiEvent> extends EventViewModel<E> implements ComponentSource {

    /**
     * Built once from the base context in ensureContextWrapper and returned by getContext from
     * then on.
     */
    public ViewContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext returns the
     * wrapper even when the base context is null.
     */
    public boolean contextInjected;
    /**
     * volatile so the unsynchronized first null check in component sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();

    /**
     * Guards injectIfNeeded so the analytics field is assigned only on the first attach.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (componentManager == null) {
            componentManager = new ViewContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    public final void injectIfNeeded() {
        if (!injected) {
            // Set before the cast and lookup, so a failure during injection is not retried on a
            // later attach.
            injected = true;
            VideoHomepageFragment injectable = (VideoHomepageFragment) this;
            AppComponentImpl component = (AppComponentImpl) component();
            injectable.analyticEventManager = (AnalyticsEventBuffer) component.component.appRepositoryProvider.get();

        }
    }

    @Override
    public final Object component() {

        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.component();
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix flag false, null is returned instead of building a
        // wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater= getLayoutInflater(bundle);

        return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater,this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper contextWrapper = componentManager;
        // A wrapper surviving from an earlier attach must wrap this same activity; otherwise
        // checkState throws IllegalStateException with the retained-fragment message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.getBaseActivityContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }
}
