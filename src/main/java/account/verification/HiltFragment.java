/*
 * Adds dependency injection to a bottom sheet fragment. It lazily builds a fragment component,
 * wraps the fragment's context and layout inflater in a ViewContextWrapper bound to this fragment,
 * and injects fields once on attach. Both onAttach overloads call ensureComponentManager before
 * injectOnce, so the context wrapper exists before the component is asked for dependencies.
 * getContext returns that wrapper rather than the raw host context, and component() serves both
 * injection and any caller using ComponentSource.
 */
package account.verification;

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

import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

public abstract class HiltFragment<E extends UiEvent> extends BaseEventBottomSheet<E> implements ComponentSource {

    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Guards injectOnce so that attaching again does not assign the injected field a second time.
     */
    public boolean injected = false;

    public ViewContextWrapper componentManager;

    public boolean hasComponentContext;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ViewContextWrapper(context, this);
            // When this flag is true, getContext keeps returning the wrapper even after the base
            // context has become null.
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // Because of this cast, any subclass that reaches this point must be an
            // EditPasswordFragment. Its analyticsEventBuffer is filled from the component's
            // appRepositoryProvider.
            AppComponentImpl injector = (AppComponentImpl) this.component();
            ((EditPasswordFragment)this).analyticsEventBuffer = (AnalyticsEventBuffer) injector.component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component()
    {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager. The second check, made under componentLock, stops two threads from each
        // creating one.
        if(this.component == null)
            synchronized(this.componentLock)
            {
                if(this.component == null)
                    this.component = new FragmentComponentManager(this);
            }

        return this.component.component();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper manager = this.componentManager;
        // a retained fragment would be attached again to another activity
        dagger.hilt.internal.Preconditions.checkState(manager == null || FragmentComponentManager.getBaseActivityContext(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a fragment-bound wrapper, so views inflated for this fragment
        // get the same wrapped context.
        return cloneInContext.cloneInContext(new ViewContextWrapper(cloneInContext, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectOnce();
    }
}
