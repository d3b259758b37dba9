package app.onboarding4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import app.analytics.AnalyticsEventBuffer;
import app.event.UiEvent;
import app.main.AppComponentImpl;

/**
 * Injects itself once on attach. getContext hands out componentManager rather than the host
 * context.
 */
public abstract class HiltOnboardingFragment<E extends UiEvent> extends BaseQuestionFragment<E> implements ze.b_2 {
    public xe.k_2 componentManager;
    public boolean componentManagerReady;
    public volatile xe.g_2 generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs at most once. Both onAttach overloads and getContext call it, so later calls keep the
     * first wrapper and flag.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new xe.k_2(super.getContext(), this);
            this.componentManagerReady = tb.h_2.y(super.getContext());
        }
    }

    /**
     * The flag is set before the lookup, so if injection fails it is not retried on a later
     * attach.
     */
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) h();
            ((SummaryQuestionnaireFragment) this).analyticsManager = (AnalyticsEventBuffer) ((AppComponentImpl) fragmentComponent).component.analyticsEventBufferProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host and no earlier init there is nothing to wrap, so this returns null. After
        // init, the cached wrapper is returned even once the host context is gone.
        if (super.getContext() == null && !this.componentManagerReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final m1_2 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.c_2.A(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object h() {
        // Double-checked locking. The volatile read lets the common path skip the lock, and the
        // second check stops racing callers from building two holders.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new xe.g_2(this);
                }
            }
        }
        return this.generatedComponentHolder.h();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        xe.k_2 contextWrapper = this.componentManager;
        // The message asks that a second attach come from the same activity. The first attach
        // always passes because no wrapper exists yet.
        com.bumptech.glide.d_2.v(contextWrapper == null || xe.g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = getLayoutInflater(bundle);
        // A new wrapper is built on every call, unlike the cached componentManager.
        return onGetLayoutInflater.cloneInContext(new xe.k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }
}
