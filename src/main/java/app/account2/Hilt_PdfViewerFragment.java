/*
 * Sets up Hilt for the PDF viewer in a fixed order: on attach it creates the wrapped context once,
 * then fills the injected field once. getContext and the layout inflater both hand out the wrapped
 * context, so views and lookups reach the fragment component. component creates that component
 * lazily on first use.
 */
package app.account2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;
import app.component.ComponentSource;
import app.main.AppComponentImpl;
import app.main.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

/**
 * Hilt base of {@link PdfViewerFragment}: wraps the fragment context, provides the component,
 * injects the analytics event buffer and hands {@code by viewModels()} the component's factory.
 */
public abstract class Hilt_PdfViewerFragment extends BaseFragment implements ComponentSource {
    public ViewContextWrapper componentContext;
    public boolean contextReady;
    /**
     * Volatile together with lock gives double-checked creation, so two threads never build
     * separate component managers.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards inject. The androidx onAttach(Context) calls onAttach(Activity) when an activity
     * hosts the fragment, so both overrides run and only the first one injects.
     */
    public boolean injected = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewContextWrapper(super.getContext(), this);
            // With the fix disabled, getContext keeps returning the wrapper after detach.
            // Otherwise it returns null once the fragment has no context.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            ((PdfViewerFragment) this).analyticEventManager =
                    (AnalyticsEventBuffer) ((AppComponentImpl) component()).component.appRepositoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity fails here, because the wrapper built for the first
        // activity is kept.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.getBaseActivityContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the wrapper as their context, so they can reach
        // the fragment component.
        return inflater.cloneInContext(new ViewContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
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
