/*
 * Layers a second Hilt wrapping on top of SuspendSubscriptionFragment2, for a fragment that must
 * be a SuspensionSummaryFragment because inject() casts to it. Its wrapper, readiness flag and
 * injected flag are kept apart from the inherited ones. It reuses the inherited component() for
 * the lookup. The onAttach overloads, inject(), onGetLayoutInflater() and getContext() are final
 * here, so subclasses cannot change them.
 */
package app.account2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.AnalyticsEventBuffer;
import app.main.AppComponentImpl;
import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

/**
 * Hilt base of {@link SuspensionSummaryFragment}: wraps the fragment context and injects the
 * analytics event buffer.
 */
public abstract class HiltFragment extends SuspendSubscriptionFragment2 { public ViewContextWrapper componentContext2;
  /**
   * Follows Hilt's FragmentGetContextFix flag. If the fix is disabled, getContext() keeps
   * returning componentContext2 after the host context is gone.
   */
  public boolean contextReady2;

  /**
   * Separate from any inherited injection flag, so this class's injection tracks its own once-only
   * state.
   */
  public boolean injected2 = false;

  // Named apart from the inherited final initComponentContext() so it does not override it.
  private void initComponentContext2() {
    if (componentContext2 == null) {
      componentContext2 = new ViewContextWrapper(super.getContext(), this);
      contextReady2 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    // super.onAttach runs first. If it calls inject(), dispatch reaches this override, and
    // injected2 makes the later call below a no-op.
    super.onAttach(activity);
    // Compares against this class's own wrapper. A re-attach to another activity throws
    // IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(componentContext2 == null ||
        FragmentComponentManager.getBaseActivityContext(componentContext2) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initComponentContext2();
    inject();
  }

  @Override
  public final void inject() {
    if (!injected2) {
      injected2 = true;
      // Throws ClassCastException unless component() yields an AppComponentImpl.
      AppComponentImpl appComponentImpl = (AppComponentImpl) component();
      ((SuspensionSummaryFragment) this).analyticsBuffer = (AnalyticsEventBuffer) appComponentImpl.component.appRepositoryProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext2();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater  = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater the superclass returns in a new ViewContextWrapper for this
    // fragment.
    return inflater.cloneInContext(new ViewContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Yields null only when the superclass reports no context and contextReady2 is false.
    // Otherwise this class's own wrapper is returned.
    if (super.getContext() == null && !contextReady2) {
      return null;
    }
    initComponentContext2();
    return componentContext2;
  }
}
