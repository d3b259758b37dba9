/*
 * Base for PhoneQuestionFragment that lazily builds a dependency component, wraps the host context
 * once and injects analyticEventManager on the first attach. Both onAttach overloads run the same
 * two steps, wrapper first and then injection, with the Activity overload also checking for
 * re-attachment to a different activity. getContext hands out the stored wrapper, and component()
 * reuses one FragmentComponentManager per instance.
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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;
import questionnaire.QuestionnaireInjector;

public abstract class HiltBaseFragmentE<E extends UiEvent> extends BaseQuestionFragment<E> implements ComponentSource {
    public ViewContextWrapper componentContext;
    public boolean contextInjected;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        // Guarded by componentContext, so the wrapper and contextInjected are set at most once per
        // instance.
        if (this.componentContext == null) {
            Context context = super.getContext();
            ViewContextWrapper context2 = new ViewContextWrapper(context, this);
            this.componentContext = context2;
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injection happens at most once because the flag is set before the work. Casting this to
     * PhoneQuestionFragment throws ClassCastException for any other subclass.
     */
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;

            QuestionnaireInjector homeFragment = (QuestionnaireInjector) component();
            PhoneQuestionFragment phoneQuestionFragment = (PhoneQuestionFragment) this;
            AppComponentImpl appComponentImpl = (AppComponentImpl) homeFragment;

            phoneQuestionFragment.analyticEventManager = (AnalyticsEventBuffer) appComponentImpl.component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // The null return happens only when there is no host context and contextInjected is false.
        // Any other call initialises the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        // Double-checked locking on componentLock. The volatile field lets other threads see a
        // manager created here, and the inner check keeps one manager per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.component();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper context = this.componentContext;
        // Fails with the given message if an existing wrapper's base activity is not the activity
        // being attached.
        Preconditions.checkState(context == null || FragmentComponentManager.getBaseActivityContext(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater, this));
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectIfNeeded();
    }
}
