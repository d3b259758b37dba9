/*
 * Base fragment that hooks an EventViewModel fragment into a Hilt component. It wraps the context
 * and layout inflater so that views see the component, creates the component manager lazily, and
 * injects the homepage analytics buffer on first attach. Both attach paths call
 * ensureComponentContext before injectOnce. That way the wrapper already exists for getContext and
 * inflation by the time injection reads component().
 */
package homepage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import app.component.ComponentSource;
import app.event.UiEvent;
import app.main.AppComponentImpl;
import app.main.EventViewModel;
import app.analytics.AnalyticsEventBuffer;
import dagger.hilt.android.flags.FragmentGetContextFix;
import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

public abstract class HiltBaseFragment<E extends UiEvent> extends EventViewModel<E> implements ComponentSource {
    /**
     * Built once by ensureComponentContext and kept for the fragment's lifetime; getContext
     * returns it instead of the raw base context.
     */
    public ViewContextWrapper componentContext;
    /**
     * Volatile so that the double-checked locking in component() publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Holds the FragmentGetContextFix flag. When it is true, getContext keeps returning the
     * wrapper even while super.getContext() is null.
     */
    public boolean isFragmentAttached;
    public boolean injected = false;

    public final void ensureComponentContext() {
        // Only the first call builds the wrapper; later calls keep the existing one even if the
        // base context has changed.
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = new ViewContextWrapper(base, this);
            isFragmentAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Pulls the homepage dependencies from the generated component, only on the first attach
    public final void injectOnce() {
        // The injected flag makes every attach after the first skip injection, so the buffer field
        // is assigned only once.
        if (!injected) {
            injected = true;
            HomeEntryPoint entryPoint = (HomeEntryPoint) component();
            ((HomepageFragment) this).analyticEventManager =
                    (AnalyticsEventBuffer) ((AppComponentImpl) entryPoint).component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        boolean hasBaseContext = super.getContext() != null || isFragmentAttached;

        // Before attach, or after detach with the flag false, callers get null rather than a
        // wrapper around a null base.
        if (!hasBaseContext) {
            return null;
        }

        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, since the existing wrapper is tied to
        // the first one; reattaching to the same activity passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.getBaseActivityContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final Object component() {
        // Double-checked locking: the first check avoids taking the lock once the manager is set,
        // and the second check inside the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.component();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so that view models requested by
        // this fragment can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Cloning the inflater with a ViewContextWrapper makes every view inflated by this
        // fragment see the component context rather than the plain activity.
        ViewContextWrapper newWrapper = new ViewContextWrapper(layoutInflater, this);
        return layoutInflater.cloneInContext(newWrapper);
    }
}
