/*
 * Attaches Hilt to a fragment that must be a MyBillsFragment, whose analyticEventManager inject()
 * fills through a cast. The first attach, or an early getContext(), creates one context wrapper
 * for the fragment's lifetime. Attaching checks that the activity is unchanged and injects once.
 * Injection and the ViewModel factory both go through component(), which builds its manager lazily
 * under a per-instance lock. Inflated views and getContext() callers see the wrapper.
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
 * Hilt base of {@link MyBillsFragment}: wraps the fragment context, provides the component and
 * injects the analytics event buffer.
 */
public abstract class HiltPagedListFragment<E extends UiEvent> extends
EventViewModel<E> implements ComponentSource {
  /**
   * Created once from the superclass context and reused by getContext() and the attach check.
   */
  public ViewContextWrapper componentContext;
  /**
   * Holds Hilt's FragmentGetContextFix flag. True means the fix is disabled, and getContext()
   * keeps returning the wrapper after detach.
   */
  public boolean contextReady;

  /**
   * Volatile so that the unlocked read in component() sees either null or a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Raised before the lookup so that the two onAttach overloads inject only once. A lookup that
   * throws is not repeated.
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
    // A later attach must come from the same activity the wrapper holds, or this throws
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
      // Throws ClassCastException unless the component is an AppComponentImpl and this object is a
      // MyBillsFragment.
      AppComponentImpl appComponentImpl = (AppComponentImpl) component();
      ((MyBillsFragment) this).analyticEventManager = (AnalyticsEventBuffer) appComponentImpl.component.appRepositoryProvider.get();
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
    // Views inflated for this fragment receive a ViewContextWrapper as their context.
    return inflater.cloneInContext(new ViewContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Null only when detached with the fix enabled. Otherwise the wrapper is returned, and created
    // first if needed.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory covers Hilt ViewModels and falls back to the superclass factory for the
    // others.
    return  dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object component() {
    // The second check inside the lock keeps racing threads from each creating a manager.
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
