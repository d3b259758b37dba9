/*
 * Base class for onboarding question fragments that take part in Hilt injection. It wraps the host
 * context in a ViewContextWrapper tied to this fragment and returns that wrapper from getContext
 * and from layout inflation. It builds the fragment component lazily under a lock. On attach it
 * injects the analytics event buffer once per instance. Both onAttach overloads run the same
 * init-then-inject sequence, and the injected flag stops the second call from repeating the work.
 */
package app.onboarding4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;
import app.component.ComponentSource;
import app.event.UiEvent;
import app.main.AppComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;
import questionnaire.QuestionnaireInjector;

public abstract class HiltOnboardingFragment<E extends UiEvent> extends BaseQuestionFragment<E> implements ComponentSource {
    public ViewContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is first built; when true, getContext
     * returns the wrapper even when the base context is null.
     */
    public boolean componentManagerReady;
    /**
     * Volatile so that the unlocked null check in component() sees a holder fully published by
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates the wrapper only once, and later calls keep that first wrapper; onAttach(Activity)
     * then checks the wrapper's base activity.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ViewContextWrapper(super.getContext(), this);
            this.componentManagerReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // Resolves the component and stores the app repository provider's instance as this
            // fragment's analytics buffer; the cast needs the concrete fragment to be a
            // SummaryQuestionnaireFragment.
            QuestionnaireInjector fragmentComponent = (QuestionnaireInjector) component();
            ((SummaryQuestionnaireFragment) this).analyticEventManager = (AnalyticsEventBuffer) ((AppComponentImpl) fragmentComponent).component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so null is returned unless an earlier
        // initialization set the fix flag.
        if (super.getContext() == null && !this.componentManagerReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        // Double-checked locking: the lock is taken only while the holder is still null, and the
        // second check keeps two threads from creating two managers.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.component();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper contextWrapper = this.componentManager;
        // Rejects a reattach to an activity other than the one the existing wrapper was built on;
        // the first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.getBaseActivityContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = getLayoutInflater(bundle);
        // Clones the inflater onto a wrapper context, so views inflated by this fragment get the
        // fragment-scoped context.
        return onGetLayoutInflater.cloneInContext(new ViewContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }
}
