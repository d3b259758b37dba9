/*
 * Base dialog fragment that wires a Hilt fragment component into the dialog's context, its
 * inflater and its view model factory. The first attach builds a wrapped context once, and the
 * component is then created lazily under a lock. Both onAttach overloads share the injected flag,
 * so resolving the injector happens only once. getContext and onGetLayoutInflater return the
 * wrapper instead of the plain host context.
 */
package ui.pass;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.main.AbstractDialogFragment;

import app.component.ComponentSource;


import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

public abstract class BaseDialogFragment extends AbstractDialogFragment implements ComponentSource {
    public ViewContextWrapper componentManager;
    public boolean componentInjected;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, so null is returned unless
        // ensureComponentManager has already set componentInjected to true from the flag check.
        if (super.getContext() == null && !componentInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        // Double-checked locking: because the field is volatile, the unlocked read sees a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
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
        ViewContextWrapper componentManager = this.componentManager;
        // Fails when the fragment is attached again to an activity other than the one the existing
        // wrapper was built from.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.getBaseActivityContext(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Resolves the generated injector; nothing is injected into this fragment.
            DeviceStatusDialogFragmentInjector injector = (DeviceStatusDialogFragmentInjector) component();
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper means views inflated through it get the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(new ViewContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Uses super.getContext() because the overridden getContext() calls this method and
            // would recurse while componentManager is still null.
            componentManager = new ViewContextWrapper(super.getContext(), this);
            componentInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Resolves the generated injector; nothing is injected into this fragment.
            DeviceStatusDialogFragmentInjector injector = (DeviceStatusDialogFragmentInjector) component();
            injector.getClass();
        }
    }
}
