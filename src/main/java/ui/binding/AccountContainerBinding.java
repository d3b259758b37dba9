/*
 * Binds a layout whose root is a FrameLayout holding a FragmentContainerView, through the data
 * binding runtime. The layout has no variables, so a bind only clears the pending flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

public final class AccountContainerBinding extends BaseScreenBinding {
  /**
   * Maps the container's view id to slot 1 of the array that mapBindings returns; slot 0 holds the
   * root.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  public long dirtyFlags = -1;

  static {
    VIEW_ID_MAP.put(fr.metabolik.memberapp.R.id.account_container, 1);
  }

  public AccountContainerBinding(final View _root) {
    super(_root);
    // Two slots: the root and the container.
    Object[] bindings = mapBindings(null, _root, 2, null, VIEW_ID_MAP);
    final FragmentContainerView container = (FragmentContainerView) bindings[1];
    ((FrameLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can be found again from the view.
    _root.setTag(fr.metabolik.memberapp.R.id.dataBinding, this);
    // Bit 0x1 marks a pending bind until executeBindings clears it.
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return (dirtyFlags != 0);
    }
  }
}
