package app.forgotpassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import app.analytics.AnalyticsEventBuffer;
import app.event.UiEvent;
import app.main.AppComponentImpl;
import app.main.EventViewModel;

/**
 * Base for PinCodeFragment only: injectIfNeeded casts this to PinCodeFragment, so any other
 * subclass fails with ClassCastException on attach.
 */
public abstract class HiltFragmentBaseE<E extends UiEvent> extends EventViewModel<E> implements ze.b_2 {

    public xe.k_2 componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;
    public volatile xe.g_2 component;
    public final Object componentLock = new Object();

    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new xe.k_2(context, this);
            // Read once, when the wrapper is first built; later attaches keep this value.
            this.disableGetContextFix = tb.h_2.y(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Set before the lookup, so a lookup that throws is not retried on a later attach.
        this.injected = true;
        ((PinCodeFragment) this).analyticsManager = (AnalyticsEventBuffer) ((AppComponentImpl) ((VideosTrainingFragment) h())).component.analyticsEventBufferProvider.get();
    }

    @Override
    public final Context getContext() {
        // Unattached fragments return null unless the flag is set; otherwise callers get the
        // wrapper, never the raw context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final m1_2 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.c_2.A(this, super.getDefaultViewModelProviderFactory());
    }

    // Double-checked locking so the component manager is created only once.
    @Override
    public final Object h() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new xe.g_2(this);
                }
            }
        }
        return component.h();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        xe.k_2 contextWrapper = componentManager;
        // Passes only on the first attach or when the existing wrapper wraps this same activity.
        com.bumptech.glide.d_2.v(contextWrapper == null || xe.g_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = getLayoutInflater(bundle);
        // Views inflated through this inflater get a wrapper around this fragment as their
        // context.
        return onGetLayoutInflater.cloneInContext(new xe.k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }
}
