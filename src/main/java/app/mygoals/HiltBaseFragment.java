/*
 * Gives a fragment its dependency component and a wrapped context. The component is built lazily,
 * and only once, behind a lock. Attaching creates the context wrapper around the base context and
 * then injects the analytics buffer into the fragment, once. getContext and the layout inflater
 * hand out wrappers that pair the base context or inflater with this fragment. The default view
 * model factory is routed through Hilt's fragment factory.
 */
package app.mygoals;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;
import app.component.ComponentSource;
import app.main.BaseFragment;
import app.main.AppComponentImpl;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

public abstract class HiltBaseFragment extends BaseFragment implements ComponentSource {
    public volatile FragmentComponentManager componentManagerHolder;
    public final Object lock = new Object();
    /**
     * Guards inject so the field is assigned once, even though both onAttach overloads call it.
     */
    public boolean injectionDone = false;
    public ViewContextWrapper componentManager;
    public boolean injected;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new ViewContextWrapper(super.getContext(), this);
            // Captured once, together with the wrapper; getContext reads it to decide whether to
            // return null when there is no base context.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects this Fragment if it has not already been injected.
     */
    public final void inject() {
        // Runs only once; the cast below assumes the instance is a MyGoalsFragment, so any other
        // subclass fails with ClassCastException.
        if (!injectionDone) {
            injectionDone = true;
            ((MyGoalsFragment) this).analyticEventManager =
                (AnalyticsEventBuffer) ((AppComponentImpl) component()).component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, null is returned rather than a wrapper built
        // around a null base context.
        if (super.getContext() == null && !injected) {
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper manager = componentManager;
        // An existing wrapper must belong to this same activity; otherwise checkState throws an
        // IllegalStateException with the given message.
        Preconditions.checkState(
            manager == null || FragmentComponentManager.getBaseActivityContext(manager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflate with a context that wraps the base inflater and this fragment
        return baseInflater.cloneInContext(new ViewContextWrapper(baseInflater, this));
    }

    @Override
    public final Object component() {
        // Double-checked locking so the holder is created only once
        if (componentManagerHolder == null) {
            synchronized (lock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerHolder.component();
    }

}
