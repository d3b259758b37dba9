/*
 * Gives a bottom-sheet fragment Hilt injection. The first attach builds a context wrapper and
 * injects dependencies from a fragment component that is created lazily under a lock, and later
 * attaches reuse both. getContext and onGetLayoutInflater hand out contexts wrapped around this
 * fragment, and the default ViewModel factory goes through Hilt's fragment factory.
 */
package account.editname;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentSource;

import app.main.AppComponentImpl;

import app.analytics.AnalyticsEventBuffer;

import app.screens.BaseBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;

import hilt.component.FragmentComponentManager;

import hilt.component.ViewContextWrapper;

public abstract class HiltBaseFragment extends BaseBottomSheet implements ComponentSource {
    /**
     * Created once by initComponentManager and reused afterwards; getContext returns this wrapper
     * instead of the raw base context.
     */
    public ViewContextWrapper componentManager;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManagerImpl;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ViewContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a second attach skips injection even if this
            // one threw.
            this.injected = true;
            // Only EditNameFragment's navigator field is injected, so any other subclass fails the
            // cast below.
            AppComponentImpl injector = (AppComponentImpl) component();
            ((EditNameFragment) this).navigator = (AnalyticsEventBuffer) injector.component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when detached, unless the fix flag is set; in that case the wrapper is
        // built or returned even without a base context.
        if (super.getContext() != null || this.disableGetContext) {
            initComponentManager();
            return this.componentManager;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        // The volatile field lets the unlocked first read see a fully built manager, and the lock
        // stops two threads from each creating one.
        if (this.componentManagerImpl == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerImpl == null) {
                    this.componentManagerImpl = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerImpl.createComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper viewContextWrapper = this.componentManager;
        // A wrapper left from an earlier attach must point at this same activity; attaching to a
        // different activity fails the state check.
        dagger.hilt.internal.Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.getBaseActivityContext(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }
}
