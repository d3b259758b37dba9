/*
 * Base bottom sheet that adds Hilt injection to the fragment. On attach it wraps the host context,
 * lazily builds the fragment component under a lock, and fills EditGenderFragment's navigator
 * field once. getContext and onGetLayoutInflater hand out the wrapped context, so anything the
 * sheet inflates resolves through it. Default view model creation goes through Hilt's fragment
 * factory, which wraps the superclass factory.
 */
package app.editgender;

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

import app.screens.BaseBottomSheet;

public abstract class HiltDialogBase extends BaseBottomSheet implements ComponentSource {
    /**
     * Volatile, so the double-checked creation in component publishes a fully built manager to
     * every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final Context getContext() {
        // When the sheet has no host context, null is returned unless the get-context fix is
        // disabled. In that case the wrapper is built or reused and returned anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper wrapper = this.contextWrapper;
        // The wrapper is built once and kept. A second attach to a different activity would leave
        // it pointing at the old one, so that case fails this check.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.getBaseActivityContext(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper makes the views inflated for this sheet see the
        // wrapped context instead of the plain host context.
        return inflater.cloneInContext(new ViewContextWrapper(inflater, this));
    }

    // Methods
    @Override
    public final Object component() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two racing threads from each creating one.
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.component();
    }

    public final void initContext() {
        // The wrapper is created only on the first call, and later calls keep that first wrapper.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    public final void injectIfNeeded() {
        // The flag limits injection to one run per instance, even though both onAttach overloads
        // call this method.
        if (!this.injected) {
            this.injected = true;
            // The cast below requires every subclass to be EditGenderFragment; any other subclass
            // throws ClassCastException on its first attach.
            AppComponentImpl component = (AppComponentImpl) component();
            ((EditGenderFragment) this).navigator =
                    (AnalyticsEventBuffer) component.component.appRepositoryProvider.get();
        }
    }
}
