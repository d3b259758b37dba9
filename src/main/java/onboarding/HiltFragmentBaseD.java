/*
 * Hilt-style attach and injection plumbing layered on EventViewModel. Attaching wraps the raw host
 * context once and builds a FragmentComponentManager lazily under a lock. It then stores the app
 * component's appRepositoryProvider value, cast to AnalyticsEventBuffer, in the subclass's
 * analyticEventManager. Afterwards getContext, the layout inflater and the default ViewModel
 * factory hand out wrapped forms.
 */
package onboarding;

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
import dagger.hilt.internal.Preconditions;
import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

/**
 * Base for MemberRegistrationFragment (the member e-mail screen). injectOnce casts this to it, so any other subclass
 * throws ClassCastException on its first attach.
 */
public abstract class HiltFragmentBaseD<E extends UiEvent> extends EventViewModel<E> implements ComponentSource {
    /**
     * Null before the first attach or getContext with a host; once set, it is kept for this
     * fragment's life.
     */
    public ViewContextWrapper componentContext;
    /**
     * Holds isFragmentGetContextFixDisabled for the host context. When true, getContext ignores a
     * null super.getContext() and returns the wrapper.
     */
    public boolean contextWrapperEnabled;
    /**
     * Volatile because component() checks it without holding componentLock.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectOnce. It is set before resolving, so a throw mid-injection leaves it true and
     * injection is skipped later.
     */
    public boolean injectionDone = false;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext() is used deliberately; the overridden getContext would call back
            // into this method.
            componentContext = new ViewContextWrapper(super.getContext(), this);
            contextWrapperEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injectionDone) {
            injectionDone = true;
            // The component is cast first to the marker entry point, then to AppComponentImpl to
            // reach appRepositoryProvider.
            HiltFragmentEntryPoint entryPoint = ((HiltFragmentEntryPoint) component());
            ((MemberRegistrationFragment) this).analyticEventManager = (AnalyticsEventBuffer) ((AppComponentImpl) entryPoint).component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null comes back only while there is no host context and the flag is false, for example
        // before the first attach.
        if (super.getContext() == null && !contextWrapperEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final Object component() {
        // Double-checked locking yields one manager per fragment; its component() is called each
        // time.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.component();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists and its base activity is not this activity.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.getBaseActivityContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = getLayoutInflater(bundle);
        // Wraps the inflater and this fragment in a new ViewContextWrapper, which becomes the
        // cloned inflater's context.
        return inflater.cloneInContext(new ViewContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory delegates to the superclass default.
        return DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
