/*
 * Concrete container binding built from an already inflated root. mapBindings fills a two-slot
 * array: slot 0 is cast to the root FrameLayout, and slot 1 is the progress bar found through
 * sViewsWithIds.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import fr.metabolik.memberapp.R;

public final class ActivityContainerBinding2 extends ActivityContainerBinding {

  /**
   * Maps the view ids to their index in the array of bound views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1. The constructor sets it to 1, executeBindings clears it to 0, and
   * hasPendingBindings reports whether it is non-zero.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.progressBarView, 1);
  }

  public ActivityContainerBinding2(View root) {
    this(root, mapBindings(null, root, 2, null, sViewsWithIds));
  }

  private ActivityContainerBinding2(View root, Object[] bindings) {
    super(root, (ProgressBar) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.getBinding find it again from the
    // view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
}
