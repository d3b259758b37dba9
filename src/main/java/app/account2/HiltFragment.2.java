/*
 * Bottom-sheet base that lazily builds a context wrapper and a component manager, and on attach
 * sets the navigator field of a MainFragment from the component's analyticsEventBufferProvider.
 * Both onAttach overloads call initContextWrapper and then injectIfNeeded, while getContext and
 * onGetLayoutInflater hand out xe.k_2 wrappers built around this fragment.
 */
package app.account2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;
import app.main.AppComponentImpl;
import app.screens.BaseBottomSheet;

public abstract class HiltFragment extends BaseBottomSheet implements ze.b_2 {
    public xe.k_2 hiltContext;
    public volatile xe.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.hiltContext == null) {
            this.hiltContext = new xe.k_2(super.getContext(), this);
            // This runs only while hiltContext is null, and contextInjected keeps the result of
            // tb.h_2.y for the context present at that moment, which getContext later reads.
            this.contextInjected = tb.h_2.y(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag lets the two onAttach paths inject only once, and the casts require this to
            // be a MainFragment and the component to be both a HiltEntryPoint and an
            // AppComponentImpl.
            this.injected = true;
            ((MainFragment) this).navigator = (AnalyticsEventBuffer) ((AppComponentImpl) ((HiltEntryPoint) h())).component.analyticsEventBufferProvider.get();
        }
    }

    @Override
    public final Context getContext() {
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
        // With the volatile field and the lock, only the first caller creates the xe.g_2 and later
        // callers reuse it without taking the lock.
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
        // z becomes false only when a wrapper already exists and xe.g_2.b of it is not the
        // activity now attaching, and z is then passed with the message to d_2.v.
        if (viewContextWrapper != null && xe.g_2.b(viewContextWrapper) != activity) {
            z = false;
        }
        com.bumptech.glide.d_2.v(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new xe.k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }
}
