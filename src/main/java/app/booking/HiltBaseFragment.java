/*
 * Base fragment that connects the dependency-injection component to the fragment's lifecycle. On
 * attach it wraps the context in a ViewContextWrapper and injects dependencies once. The component
 * itself is created lazily under a lock. getContext and onGetLayoutInflater hand out wrapped
 * contexts so that views inflated here can reach the fragment's component.
 */
package app.booking;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

public abstract class HiltBaseFragment<E extends UiEvent> extends EventViewModel<E> implements ComponentSource {

    public ViewContextWrapper componentManager;
    /**
     * volatile, together with componentLock, lets component() create the manager once even when
     * several threads call it.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Set from the context-fix flag. When true, getContext builds and returns the wrapper even if
     * the plain fragment context is null.
     */
    public boolean hasHiltContext;
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (componentManager == null) {
            Context context = super.getContext();

            componentManager = new ViewContextWrapper(context, this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * injectOnce casts this to SessionsFragment, so any other subclass would throw
     * ClassCastException here. The injected flag stops the second onAttach overload from injecting
     * again.
     */
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            GeneratedComponent entryPoint = (GeneratedComponent) component();

            ((SessionsFragment) this).analyticEventManager = (AnalyticsEventBuffer) ((AppComponentImpl) entryPoint)
                    .component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {

        // Returns null before attach unless hasHiltContext is true, so callers must handle a
        // missing context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        // Double-checked locking: the outer check skips the lock once created, and the inner check
        // stops two threads that both saw null from each creating a manager.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper manager = componentManager;
        // Re-attaching to a different activity fails this check with an IllegalStateException. A
        // first attach, with no wrapper yet, always passes.
        Preconditions.checkState(((manager == null) || (FragmentComponentManager.getBaseActivityContext(manager) == activity)),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // The inflater is cloned with a wrapping context, so views inflated through it see the
        // fragment's wrapped context.
        return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }
}
