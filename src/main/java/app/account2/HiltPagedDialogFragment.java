/*
 * Attaches Hilt to a fragment that must be a MyPlanFragment, since inject() sets its
 * analyticEventManager through a cast. Attaching builds the single context wrapper, rejects a
 * switch to a different activity, and then injects. Injection asks component(), which lazily
 * creates the component manager at most once per instance. Both the inflater override and
 * getContext() give out the wrapped context.
 */
package app.account2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;
import app.component.ComponentSource;
import app.event.UiEvent;
import app.main.AppComponentImpl;
import app.main.EventViewModel;
import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

/**
 * Hilt base of {@link MyPlanFragment}: wraps the fragment context, provides the component and
 * injects the analytics event buffer.
 */
public abstract class HiltPagedDialogFragment<E extends UiEvent> extends
EventViewModel<E> implements ComponentSource {
  /**
   * Built on the first attach or getContext() call from the superclass context. It is never
   * rebuilt afterwards.
   */
  public ViewContextWrapper componentContext;
  /**
   * Reflects Hilt's FragmentGetContextFix flag. When the fix is disabled, getContext() keeps
   * returning the wrapper after the host context disappears.
   */
  public boolean contextReady;

  /**
   * Volatile because component() reads it outside the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Guards against double injection: both onAttach overloads call inject(), and the flag is raised
   * before the lookup.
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
    // The first attach passes because the wrapper is null. A re-attach from another activity
    // throws IllegalStateException.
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
      // Throws ClassCastException unless component() yields an AppComponentImpl.
      AppComponentImpl appComponentImpl = (AppComponentImpl) component();
      ((MyPlanFragment) this).analyticEventManager = (AnalyticsEventBuffer) appComponentImpl.component.appRepositoryProvider.get();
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
    // Each call clones the inflater with a fresh ViewContextWrapper, so inflated views can reach
    // the component through their context.
    return inflater.cloneInContext(new ViewContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Returns null only when the host context is gone and the fix is enabled. Otherwise it ensures
    // a wrapper exists and returns it.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt supplies its ViewModels through this factory and passes any other class to the
    // superclass factory.
    return  dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object component() {
    // Double-checked locking: only the first concurrent callers lock, and only one of them
    // constructs the manager.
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
