package app.home;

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
 * Base that supplies the wrapped context and the component. injectIfNeeded casts this to
 * VideosTrainingFragment, so attaching any other subclass throws ClassCastException.
 */
public abstract class InjectableFragment<E extends UiEvent> extends EventViewModel<E> implements ze.b_2 {

    public xe.k_2 componentManager;
    public boolean contextInjected;
    public volatile xe.g_2 generatedComponent;
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Built once, on first attach or the first getContext call. Later calls keep the same wrapper.
     */
    public final void ensureContextWrapper() {
        if (componentManager == null) {
            componentManager = new xe.k_2(super.getContext(), this);
            contextInjected = tb.h_2.y(super.getContext());
        }
    }


    public final void injectIfNeeded() {
        // The flag is set before injecting, so the two onAttach overloads inject only once.
        if (!injected) {
            injected = true;
            VideosTrainingFragment injectable = (VideosTrainingFragment) this;
            AppComponentImpl component = (AppComponentImpl) ((BaseBindingFragment5) h());
            injectable.analyticsEventBuffer = (AnalyticsEventBuffer) component.component.analyticsBufferProvider.get();

        }
    }

    @Override
    public final Object h() {

        // Double-checked locking. The volatile field lets readers skip the lock once the component
        // exists.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new xe.g_2(this);
                }
            }
        }
        return generatedComponent.h();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no injected context, return null instead of wrapping a null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return componentManager;
    }

    @Override
    public final m1_2 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.c_2.A(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater= getLayoutInflater(bundle);

        return layoutInflater.cloneInContext(new xe.k_2(layoutInflater,this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        xe.k_2 contextWrapper = componentManager;
        // A repeated attach must come from the same activity the wrapper was built on.
        com.bumptech.glide.d_2.v(contextWrapper == null || xe.g_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }
}
