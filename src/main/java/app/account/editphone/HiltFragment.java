package app.account.editphone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import app.analytics.AnalyticsEventBuffer;

import app.event.UiEvent;

import app.main.AppComponentImpl;

import app.screens.BaseEventBottomSheet;

import hilt.component.k_2;

/**
 * Base bottom sheet that creates its component lazily and injects once when attached.
 */
public abstract class HiltFragment<E extends UiEvent> extends BaseEventBottomSheet<E> implements ze.b_2 {
    /**
     * volatile is needed for the double-checked locking in h(). Without it, another thread could
     * see a non-null but partly built manager.
     */
    public volatile xe.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is created only once and reused on later attaches; onAttach(Activity) checks
     * that the activity is still the same.
     */
    public final void ensureContextWrapper() {
        if (injectorContext == null) {
            Context base = super.getContext();
            injectorContext = new k_2(base, this);
            useParentContext = tb.h_2.y(super.getContext());
        }
    }

    /**
     * The injected flag keeps injection to a single run, even though both onAttach overloads call
     * this. The cast means any subclass other than EditPhoneNumberFragment throws here.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            Settings settings = (Settings) h();
            ((EditPhoneNumberFragment) this).navigator = (AnalyticsEventBuffer) ((AppComponentImpl) settings).component.appRepositoryProvider.get();
        }
    }

    public k_2 injectorContext;

    public boolean useParentContext;

    @Override
    public final Context getContext() {
        // Returns null before attach unless useParentContext is set; otherwise it always returns
        // the wrapper, never the raw context.
        if (super.getContext() == null && !useParentContext) {
            return null;
        }
        ensureContextWrapper();
        return injectorContext;
    }

    @Override
    public final m1_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object h() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new xe.g_2(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 contextWrapper = injectorContext;
        // Fails if the fragment is attached again to a different activity than the one its wrapper
        // was built on.
        com.bumptech.glide.d_2.v(contextWrapper == null || xe.g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the injecting wrapper, not the plain context.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }
}
