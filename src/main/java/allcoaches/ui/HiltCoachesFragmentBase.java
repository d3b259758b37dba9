/*
 * Supplies the dependency wiring for the coach list fragment. Each onAttach overload wraps the
 * base context in a ViewContextWrapper and injects once; injection fetches the fragment component,
 * which is created lazily under a lock, and sets the analytics buffer field on AllCoachesFragment.
 * getContext hands out the wrapper, the layout inflater is cloned into a wrapper, and view models
 * come from the Hilt fragment factory layered over the default one.
 */
package allcoaches.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;

import app.component.ComponentSource;

import app.event.UiEvent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

import app.main.AppComponentImpl;
import app.main.EventViewModel;

public abstract class HiltCoachesFragmentBase<E extends UiEvent> extends EventViewModel<E> implements ComponentSource {

  public ViewContextWrapper hiltContextWrapper;
  /**
   * Read from the base context only in initHiltContext; while it is false, getContext returns null
   * once the fragment has no base context.
   */
  public boolean disableGetContextFix;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before the injection runs, so the second onAttach overload or a later attach does not
   * inject again.
   */
  public boolean injected = false;

    /**
     * Initializes the Hilt view context via lazy evaluation.
     */
    public final void initHiltContext() {
      if (hiltContextWrapper == null) {
        Context baseContext = super.getContext();
        hiltContextWrapper = new ViewContextWrapper(baseContext, this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

    /**
     * Inject the base Fragment members.
     */
    public final void injectOnce() {
        if (!injected) {
             injected = true;

             // The cast to AllCoachesFragment means this base works only for that subclass.
             AllCoachesFragmentInjector injector = (AllCoachesFragmentInjector) component();
             ((AllCoachesFragment) this).analyticEventManager = (AnalyticsEventBuffer) ((AppComponentImpl) injector).component.appRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initHiltContext();
      return hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
             // Double-checked locking: volatile makes the unlocked read see a fully built manager,
             // and the second check inside the lock stops two threads from each creating one.
             if (componentManager == null) {
                  synchronized (componentLock) {
                      if (componentManager == null) {
                         componentManager = new FragmentComponentManager(this);
                      }
                  }
             }
             return componentManager.component();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper wrapper = hiltContextWrapper;
        // Fails when an existing wrapper's base activity differs from the attaching one, as
        // happens when a fragment instance outlives its activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.getBaseActivityContext(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Views inflated through the clone see the wrapper as their context.
        return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectOnce();
    }
}
