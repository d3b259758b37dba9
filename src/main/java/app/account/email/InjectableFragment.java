/*
 * A Hilt-style base for bottom sheet fragments. It lazily builds a per-fragment component, wraps
 * the fragment's Context so inflated views can reach that component, and injects fields once on
 * attach. Either onAttach overload first creates the context wrapper and then calls injectOnce.
 * injectOnce pulls an AnalyticsEventBuffer from the component returned by component() and stores
 * it on the EditEmailFragment subclass. Because of that cast, any other subclass fails with
 * ClassCastException on attach.
 */
package app.account.email;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;
import app.component.ComponentSource;
import app.event.UiEvent;
import app.main.AppComponentImpl;
import app.screens.BaseEventBottomSheet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

public abstract class InjectableFragment<E extends UiEvent> extends BaseEventBottomSheet<E> implements ComponentSource {
    /**
     * Created at most once, in initContextWrapper, and reused by getContext afterwards.
     */
    public ViewContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked locking in component() never hands another thread a
     * partly built manager.
     */
    public volatile FragmentComponentManager componentInstance;
    public final Object componentLock = new Object();
    /**
     * Guards injectOnce, so a second onAttach call does not inject again.
     */
    public boolean injected = false;
    /**
     * Set to true only when FragmentGetContextFix reports itself disabled. In that case getContext
     * keeps returning the wrapper even after the fragment's own context is gone.
     */
    public boolean wrapperNeeded;

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When the fragment has no context and the fix is enabled, this returns null, as a plain
        // Fragment would. Otherwise it returns the wrapper, building it if needed.
        if (super.getContext() == null && !this.wrapperNeeded) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context contextSuper = super.getContext();
            boolean z = true;
            this.contextWrapper = new ViewContextWrapper(contextSuper, this);
            // z starts true and stays true only if the fix flag reads as disabled for the current
            // context.
            if (!FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())) {
                z = false;
            }
            this.wrapperNeeded = z;
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((EditEmailFragment) this).analyticsEventBuffer = (AnalyticsEventBuffer) ((AppComponentImpl) component()).component.appRepositoryProvider.get();
        }
    }

    @Override // app.component.ComponentSource
    public final Object component() {
        if (this.componentInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentInstance == null) {
                    this.componentInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentInstance.component();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper viewContextWrapper = this.contextWrapper;
        // A wrapper left over from an earlier attach must belong to the same activity. Reattaching
        // to a different activity fails this check instead of silently using the stale context.
        Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.getBaseActivityContext(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper has to exist before injection runs, because component creation and
        // getContext rely on it.
        initContextWrapper();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a ViewContextWrapper gives every view inflated by this
        // fragment a context tied to the fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }
}
