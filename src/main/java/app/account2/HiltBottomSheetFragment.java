/*
 * Attaches Hilt to a bottom sheet whose concrete class must be ImageDetailDialogFragment, because
 * inject() casts this to it. On attach it first builds the context wrapper around the host
 * context. It then checks that any re-attach comes from the same activity and fills the analytics
 * field. The component manager is created lazily and backs both component() and the ViewModel
 * factory. Inflaters and getContext() hand out the wrapper rather than the raw host context.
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
import app.screens.BaseBottomSheet;
import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

/**
 * Hilt base of {@link ImageDetailDialogFragment}: wraps the fragment context, provides the
 * component and injects the analytics event buffer.
 */
public abstract class HiltBottomSheetFragment extends BaseBottomSheet
implements ComponentSource {
  /**
   * Null until the first attach or getContext() call. Once set it is never replaced, so every
   * later caller shares one wrapper.
   */
  public ViewContextWrapper componentContext;
  /**
   * True when Hilt's FragmentGetContextFix is disabled. In that case getContext() keeps returning
   * the wrapper even after the host context becomes null.
   */
  public boolean contextReady;

  /**
   * Volatile so that a manager published inside the lock is seen fully built by threads that read
   * it without locking.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set before the lookup, so injection runs at most once even when both onAttach overloads fire.
   * A lookup that throws is not retried.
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
    // Passes on the first attach. A re-attach to a different activity throws IllegalStateException
    // with this message.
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
      // Throws ClassCastException unless the component is an AppComponentImpl and this object is
      // an ImageDetailDialogFragment.
      AppComponentImpl appComponentImpl = (AppComponentImpl) component();
      ((ImageDetailDialogFragment) this).analyticsBuffer = (AnalyticsEventBuffer) appComponentImpl.component.appRepositoryProvider.get();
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
    // Views inflated through this inflater receive the component-aware wrapper as their context.
    return inflater.cloneInContext(new ViewContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // When detached with the fix enabled (contextReady false), this returns null as a plain
    // fragment would.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory, which falls back to the inherited factory for ViewModels it does
    // not provide.
    return  dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object component() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check stops two racing threads from each creating one.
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
