/*
 * Generic base built on EventViewModel that gives the fragment a lazily created context wrapper
 * and component manager, and fills analyticsManager from the component's
 * analyticsEventBufferProvider on attach. Each onAttach overload calls initContextWrapper and then
 * injectIfNeeded, so the wrapper and the field are set once attachment completes. getContext and
 * onGetLayoutInflater expose xe.k_2 wrappers built around this instance.
 */
package app.ui.clubs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;
import app.event.UiEvent;
import app.main.AppComponentImpl;
import app.main.EventViewModel;

/**
 * Base dialog that injects analyticsManager once. injectIfNeeded casts the component to
 * BaseBindingFragment.
 */
public abstract class BaseHiltDialog<E extends UiEvent> extends EventViewModel<E> implements ze.b_2 {
    public xe.k_2 hiltContext;
    public volatile xe.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    public boolean injected = false;
    /**
     * The field is null until the first onAttach and is set at most once, by injectIfNeeded.
     */
    public AnalyticsEventBuffer analyticsManager;

    public final void initContextWrapper() {
        if (this.hiltContext == null) {
            this.hiltContext = new xe.k_2(super.getContext(), this);
            // contextInjected stores tb.h_2.y for the context present when the wrapper is first
            // built, and getContext reads it.
            this.contextInjected = tb.h_2.y(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            this.analyticsManager = (AnalyticsEventBuffer) ((AppComponentImpl) ((BaseBindingFragment) h())).component.analyticsEventBufferProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // This returns null only when there is no base context and the stored flag is false.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.c_2.A(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object h() {
        // Only the first caller to take the lock creates the xe.g_2, and the volatile field lets
        // later callers skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = new xe.g_2(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentManager.h();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        xe.k_2 viewContextWrapper = this.hiltContext;
        boolean z = true;
        // z is false only when a wrapper already exists and xe.g_2.b of it differs from the
        // attaching activity.
        if (viewContextWrapper != null && xe.g_2.b(viewContextWrapper) != activity) {
            z = false;
        }
        com.bumptech.glide.d_2.v(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new xe.k_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }
}
