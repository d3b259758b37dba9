/*
 * Gives a bottom-sheet fragment lazily built dependency wiring. Either onAttach overload wraps the
 * base context in a ViewContextWrapper and then injects once through component(). component()
 * builds a FragmentComponentManager on first use under a lock. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts. Injection casts this to
 * InstallWalletBottomSheet, so the concrete fragment must be one.
 */
package app.screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;

import app.component.ComponentSource;

import app.main.AppComponentImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;

import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

public abstract class HiltBaseFragment extends BaseBottomSheet implements ComponentSource {

    /**
     * Built at most once, from the base context present at the first initComponentManager() call;
     * later calls keep it even if the fragment is reattached.
     */
    public ViewContextWrapper componentManager;
    public boolean hasContext;
    public volatile FragmentComponentManager generatedComponentInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFragment() { }

    public final void initComponentManager() {
        if (componentManager == null) {
            Context baseContext = super.getContext();
            componentManager = new ViewContextWrapper(baseContext, this);
            // Records the flag for the base context; getContext() reads it to decide whether a
            // detached fragment returns null or a wrapper.
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Injects the dependencies of this fragment once. */
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the component lookup, so a lookup that throws is not retried
            // on a later attach.
            injected = true;
            AppComponentImpl componentHolder = (AppComponentImpl) component();
            ((InstallWalletBottomSheet) this).analyticEventManager = (AnalyticsEventBuffer) componentHolder.component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // A null base context means the fragment is not attached; with hasContext false it reports
        // null instead of creating a wrapper around no context.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        // Double-checked locking: the field is volatile so other threads see a fully built
        // manager, and the inner check stops two threads that both saw null from each creating
        // one.
        if (generatedComponentInstance == null) {
            synchronized (componentLock) {
                if (generatedComponentInstance == null) {
                    generatedComponentInstance = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentInstance.component();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper viewContextWrapper = componentManager;
        // The first attach passes because no wrapper exists yet; a later attach to a different
        // activity than the wrapper's base fails here with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(viewContextWrapper == null
                        || FragmentComponentManager.getBaseActivityContext(viewContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper, so views inflated by this fragment get that
        // wrapper as their context rather than the bare activity.
        return inflater.cloneInContext(new ViewContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // This overload runs the same steps without the activity check; repeating them is harmless
        // because the null check and the injected flag make both one-time.
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }
}
