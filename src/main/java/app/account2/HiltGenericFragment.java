/*
 * Attaches Hilt to a bottom sheet that must be a SuspendSubscriptionFragment2, whose
 * analyticsBuffer inject() fills. On the first attach, the wrapper is built, the activity is
 * checked against it, and the buffer is injected once. initComponentContext(), component() and the
 * ViewModel factory are final, so every subclass shares the same wrapper creation and one lazily
 * made component manager. The attach, injection, inflater and getContext() methods stay open to
 * overriding, and overrides take effect wherever this class calls them.
 */
package app.account2;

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
import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

/**
 * Hilt base of {@link SuspendSubscriptionFragment2}: wraps the fragment context, provides the component and
 * injects the analytics event buffer. Subclasses may replace the injection and context handling.
 */
public abstract class HiltGenericFragment<E extends UiEvent> extends BaseEventBottomSheet<E> implements ComponentSource { public ViewContextWrapper componentContext;

    /**
     * Taken from Hilt's FragmentGetContextFix flag. It is true when the fix is disabled, which
     * lets getContext() return the wrapper even after detach.
     */
    public boolean contextReady;

    /**
     * Volatile so that the manager written under the lock in component() is visible, fully built,
     * to unlocked readers.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Private to each instance, so different fragments never contend when creating their managers.
     */
    public final Object lock = new Object();

    /**
     * Set before the lookup runs, so a second attach or a failed lookup does not inject again.
     */
    public boolean injected = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach the wrapper is still null and this passes. Afterwards the attaching
        // activity must match the wrapper's base activity, or this throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null ||
                        FragmentComponentManager.getBaseActivityContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }

    /**
     * Called through dynamic dispatch from both onAttach overloads. An override replaces this body
     * entirely, along with its once-only guard.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component is a FilterFragmentInjector and an
            // AppComponentImpl, and this is a SuspendSubscriptionFragment2.
            FilterFragmentInjector generatedComponent = (FilterFragmentInjector) component();
            AppComponentImpl appComponentImpl = (AppComponentImpl) generatedComponent;
            ((SuspendSubscriptionFragment2) this).analyticsBuffer = (AnalyticsEventBuffer) appComponentImpl.component.appRepositoryProvider.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater  = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a ViewContextWrapper tied to this fragment instead of the plain
        // inflater's context.
        return inflater.cloneInContext(new ViewContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Detached with the fix enabled, this returns null. In every other case a wrapper is
        // created if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves Hilt ViewModels and delegates the rest to the superclass factory.
        return  dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        // The lock is taken only while the manager is still null. The inner check ensures that
        // only one of several racing threads creates it.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.component();
    }
}
