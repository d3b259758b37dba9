/*
 * Hilt plumbing for PasswordInputFragment. Its context and layout inflater are wrapped in
 * ViewContextWrapper, and a FragmentComponentManager is built lazily from this fragment. On either
 * onAttach overload the superclass runs first, then the wrapper is set up, then the analytics
 * field is injected once. Injection casts this to PasswordInputFragment, so any other subclass
 * would throw ClassCastException there.
 */
package app.forgotpassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;
import app.event.UiEvent;
import app.main.AppComponentImpl;
import app.main.EventViewModel;
import app.component.ComponentSource;
import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

public abstract class HiltFragmentBaseF<E extends UiEvent> extends EventViewModel<E> implements ComponentSource {

    /**
     * Built by the first initComponentManager call and kept for later calls; onAttach(Activity)
     * compares its base activity with a newly attached one.
     */
    public ViewContextWrapper componentManager;
    /**
     * While true, getContext hands back the wrapper even if the fragment's own context has turned
     * null.
     */
    public boolean disableGetContextFix;
    /**
     * Lets the two onAttach overloads and any re-attach call injectIfNeeded while injection runs
     * once.
     */
    public boolean injected = false;
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();

    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ViewContextWrapper(context, this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Set before the component is resolved, so a nested or later call returns early and does
        // not inject twice.
        this.injected = true;
        ((PasswordInputFragment) this).analyticEventManager = (AnalyticsEventBuffer) ((AppComponentImpl) component()).component.appRepositoryProvider.get();
    }

    @Override
    public final Context getContext() {
        // Example: a detached fragment with the flag false yields null. With the flag true the
        // earlier wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models for this fragment come from Hilt's fragment factory, which is built around
        // the framework's default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Double-checked locking so the component manager is created only once.
    @Override
    public final Object component() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.component();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper contextWrapper = componentManager;
        // Fails when a re-attach supplies an activity other than the one the existing wrapper was
        // created for.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.getBaseActivityContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every inflater returned is cloned with a new ViewContextWrapper bound to this fragment
        // as its context.
        return onGetLayoutInflater.cloneInContext(new ViewContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }
}
