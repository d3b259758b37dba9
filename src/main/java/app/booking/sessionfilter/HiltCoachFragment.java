/*
 * Adds Hilt-style dependency injection to a bottom-sheet fragment. On attach it wraps the host
 * context in a component-manager context, then injects the dialog's navigator once from the app
 * component. The component holder is created lazily with double-checked locking, so h() builds a
 * single holder even when several threads call it. getContext and the layout inflater both hand
 * out the wrapping context, so views inflated here see it. injectFragment casts this to
 * SessionFilterDialog, so any other subclass fails at injection.
 */
package app.booking.sessionfilter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;
import app.main.AppComponentImpl;
import app.screens.BaseBottomSheet;

import hilt.component.k_2;

public abstract class HiltCoachFragment extends BaseBottomSheet implements ze.b_2 {
  public k_2 componentManager;

  /**
   * Volatile so the unlocked null check in h() sees a holder that is fully built once another
   * thread has published it.
   */
  public volatile xe.g_2 componentHolder;

  public final Object componentLock = new Object();

  public boolean contextInjected;

  public boolean injected = false;

  @Override
  public final Object h() {
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = new xe.g_2(this);
        }
      }
    }
    return componentHolder.h();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    k_2 contextWrapper = componentManager;
    // The condition holds on the first attach, while componentManager is still null.
    com.bumptech.glide.d_2.v(
        contextWrapper == null || xe.g_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    initComponentManager();
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    injectFragment();
  }

  @Override
  public final Context getContext() {
    // Before attach, with no base context and nothing injected, this returns null rather than
    // building a manager around a null context.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new k_2(inflater, this));
  }

  public final void initComponentManager() {
    if (componentManager == null) {
      componentManager = new k_2(super.getContext(), this);
      contextInjected = tb.h_2.y(super.getContext());
    }
  }

  public final void injectFragment() {
    // The flag keeps injection to a single run, even though both onAttach overloads call this
    // method.
    if (!injected) {
      injected = true;
      FilterClubAdapter appComponentImpl = (FilterClubAdapter) h();
      ((SessionFilterDialog) this).navigator =
          (AnalyticsEventBuffer) ((AppComponentImpl) appComponentImpl).component.analyticsEventBufferProvider.get();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return com.bumptech.glide.c_2.A(this, super.getDefaultViewModelProviderFactory());
  }
}
