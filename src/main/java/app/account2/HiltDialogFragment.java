/*
 * Base fragment wired to Hilt that wraps its context, builds its component lazily, and on attach
 * fills the analytics buffer field of a SuspensionSummaryDialog. Both onAttach overloads run
 * initContextWrapper and then injectIfNeeded, so the wrapper and the field exist once attachment
 * completes. getContext and onGetLayoutInflater hand out the wrapper instead of the raw context,
 * and the default view-model factory goes through Hilt's fragment factory.
 */
package app.account2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;
import app.main.AppComponentImpl;
import app.main.BaseFragment;

public abstract class HiltDialogFragment extends BaseFragment implements app.component.ComponentSource {
    public hilt.component.ViewContextWrapper hiltContext;
    public volatile hilt.component.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    public boolean injected = false;

    public final void initContextWrapper() {
        // The wrapper is built only once, and contextInjected keeps what
        // isFragmentGetContextFixDisabled returned for the context present at that moment.
        if (this.hiltContext == null) {
            this.hiltContext = new hilt.component.ViewContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The flag makes injection run once even though both onAttach overloads call this method,
        // and the cast requires the instance to be a SuspensionSummaryDialog.
        if (!this.injected) {
            this.injected = true;
            ((SuspensionSummaryDialog) this).analyticEventManager = (AnalyticsEventBuffer) ((AppComponentImpl) component()).component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // This returns null only when the base context is null and the stored flag is false, and
        // otherwise it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        // Creation is double-checked: the volatile field lets the unlocked read see a fully built
        // manager, and the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = new hilt.component.FragmentComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentManager.component();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        hilt.component.ViewContextWrapper viewContextWrapper = this.hiltContext;
        boolean z = true;
        // The check fails only when a wrapper already exists and its base activity is not the one
        // now attaching, which means the fragment was attached again to another activity.
        if (viewContextWrapper != null && hilt.component.FragmentComponentManager.getBaseActivityContext(viewContextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new hilt.component.ViewContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }
}
