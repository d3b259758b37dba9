/*
 * Gives a fragment dependency injection. On attach it wraps the host context in a component-aware
 * context, then injects the analytics buffer into the club map fragment once. h() creates the
 * component lazily under a lock, and inject() uses it as its entry point. getContext() and the
 * layout inflater both hand out wrapped contexts, so views and code below the fragment reach the
 * same component. Subclasses must be ClubMapFragment, since inject() casts this to that type.
 */
package app.booking.location;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;

import app.main.AppComponentImpl;

import app.main.BaseFragment;

/**
 * Base fragment that lazily creates its Hilt component and injects its dependencies when attached.
 */
public abstract class HiltBaseFragment extends BaseFragment implements ze.b_2 {
    /**
     * Wrapped context, created on the first attach and reused after that; getContext() returns it.
     */
    public xe.k_2 componentManager;
    /**
     * Read from the host context when the wrapper is made; while it is false, getContext() returns
     * null whenever the fragment has no base context.
     */
    public boolean disableGetContextFix;
    public volatile xe.g_2 generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first inject() so that later attaches do not inject again.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new xe.k_2(context, this);
            disableGetContextFix = tb.h_2.y(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            ClubMapFragmentInjector entryPoint = (ClubMapFragmentInjector) h();
            ((ClubMapFragment) this).analyticsManager = (AnalyticsEventBuffer) ((AppComponentImpl) entryPoint).singletonComponent.analyticsEventBufferProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach super.getContext() is null, so unless the flag is set this returns null
        // instead of building a wrapper with no base.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.c_2.A(this, super.getDefaultViewModelProviderFactory());

    }

    /**
     * Lazily creates the component manager under a lock and returns its component.
     */
    @Override
    public final Object h() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it stops two threads from each creating a manager.
        if (generatedComponentManager == null) {
            Object lock = componentManagerLock;
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new xe.g_2(this);
                }
            }
        }

        return generatedComponentManager.h();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        xe.k_2 contextWrapper = this.componentManager;
        boolean sameActivity;
        // sameActivity is false only when a wrapper already exists and was built on a different
        // activity; a first attach, with no wrapper yet, gives true.
        if (contextWrapper == null || xe.g_2.b(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }

        com.bumptech.glide.d_2.v(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    /**
     * Wraps the inflater's context so inflated views can reach the fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = this.getLayoutInflater(savedInstanceState);
        LayoutInflater inflaterWrapper = layoutInflater.cloneInContext(new xe.k_2(layoutInflater, this));
        return inflaterWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads run the same setup, so whichever one the framework calls leaves
        // the fragment wrapped and injected.
        this.initializeComponentContext();
        this.inject();
    }
}
