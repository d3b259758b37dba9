/*
 * Gives BrideDexFragment a Hilt component and a wrapped context, and fills its
 * analyticEventManager field the first time the fragment attaches. Both onAttach overloads create
 * the ViewContextWrapper around the base context before injecting. getContext then hands out that
 * wrapper instead of the raw context. The component manager is created lazily under a lock and
 * shared by every later generatedComponent call.
 */
package bridedex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.event.UiEvent;

import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

import app.main.AppComponentImpl;
import app.main.EventViewModel;

/**
 * Base for BrideDexFragment that wraps its context and injects eventBuffer once on attach.
 */
public abstract class HiltDialogFragmentBase<E extends UiEvent>
        extends EventViewModel<E>
        implements GeneratedComponentManager
{
    public ViewContextWrapper componentContextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext still
     * returns the wrapper even after the base context has become null.
     */
    public boolean allowNullContext;
    public volatile FragmentComponentManager injector;
    public final Object injectorLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        // The wrapper is built once, and later calls keep it even if the base context changes,
        // which is why onAttach checks the activity.
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = new ViewContextWrapper(context, this);
            this.allowNullContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting, so when both onAttach overloads run for one
            // attach, the field is filled only once.
            this.injected = true;
            // Works only when this is a BrideDexFragment; any other subclass fails the cast.
            GeneratedComponent component = (GeneratedComponent) this.generatedComponent();
            ((BrideDexFragment) this).analyticEventManager =
                    (AnalyticsEventBuffer) ((AppComponentImpl) component).component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.allowNullContext) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: because injector is volatile, the unlocked read sees a
        // fully built manager, and the lock ensures only one FragmentComponentManager is created.
        if (this.injector == null) {
            synchronized (this.injectorLock) {
                if (this.injector == null) {
                    this.injector = new FragmentComponentManager(this);
                }
            }
        }
        return this.injector.component();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewContextWrapper componentContextWrapper = this.componentContextWrapper;
        // A fragment re-attached to a new activity would keep a wrapper around the old one; this
        // check fails fast in that case.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.getBaseActivityContext(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = this.getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectOnce();
    }
}
