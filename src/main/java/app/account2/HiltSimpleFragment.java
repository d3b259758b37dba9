/*
 * Attaches Hilt to a fragment built on BaseFragment that must be a SuspendSubscriptionFragment,
 * since inject() casts to it. The first attach creates one context wrapper, checks that the
 * activity has not changed, and injects the analytics field. Injection reads the component through
 * component(), which creates its manager lazily and at most once per instance. The inflater and
 * getContext() overrides pass the wrapper to views and callers.
 */
package app.account2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;
import app.component.ComponentSource;
import app.main.AppComponentImpl;
import app.main.BaseFragment;
import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

/**
 * Hilt base of {@link SuspendSubscriptionFragment}: wraps the fragment context, provides the component and
 * injects the analytics event buffer.
 */
public abstract class HiltSimpleFragment extends
BaseFragment implements ComponentSource {
  /**
   * Built from the superclass context on the first attach or getContext() call. The same wrapper
   * is used afterwards.
   */
  public ViewContextWrapper componentContext;
  /**
   * Takes Hilt's FragmentGetContextFix flag. If the fix is disabled, getContext() continues
   * returning the wrapper after detach.
   */
  public boolean contextReady;

  /**
   * Volatile so that component() can read it without the lock and still see a complete manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set before the lookup, so the two onAttach overloads inject only once and a throwing lookup is
   * not retried.
   */
  public boolean injected = false;

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewContextWrapper(super.getContext(), this);
      contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A re-attach must use the activity the wrapper was built on, or this throws
    // IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.getBaseActivityContext(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initComponentContext();
    inject();
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless the component is both a SimpleFragmentInjector and an
      // AppComponentImpl, and this object is a SuspendSubscriptionFragment.
      SimpleFragmentInjector generatedComponent = (SimpleFragmentInjector) component();
      AppComponentImpl appComponentImpl = (AppComponentImpl) generatedComponent;
      ((SuspendSubscriptionFragment) this).analyticEventManager = (AnalyticsEventBuffer) appComponentImpl.component.appRepositoryProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater  = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views see a ViewContextWrapper tied to this fragment.
    return inflater.cloneInContext(new ViewContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Returns null only when detached with the fix enabled. Otherwise the wrapper is returned.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt ViewModels come from Hilt's factory. Other classes go to the superclass factory.
    return  dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object component() {
    // Double-checked locking keeps manager creation to one instance when several threads ask at
    // once.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.component();
  }
}
