package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.appbar.MaterialToolbar;

import fr.metabolik.memberapp.R;

public final class ToolbarContentSentBinding extends ToolbarContentBinding {

  /**
   * The values are the slots in the bindings array that the private constructor reads: toolbar 1,
   * title 2, content 3.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_content_sent, 3);
  }

  public long mDirtyFlags = -1L;

  public ToolbarContentSentBinding(View root) {
    // The count 4 covers slots 0 to 3. Slot 0 is read as the root layout.
    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
  }

  /**
   * Slot 3 becomes contentView and slot 2 becomes titleView, matching the superclass parameter
   * order.
   */
  private ToolbarContentSentBinding(View root,
      Object[] bindings) {
    super(root
,(MaterialToolbar) bindings[1]
,(TextView) bindings[3]
,(TextView) bindings[2]
);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    // Stores this binding on the root view under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    // Uses the same monitor as executeBindings and hasPendingBindings, so flag writes and reads stay consistent across threads.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // schedule the first binding pass
    requestRebind();
  }

  // clears the pending binding flags
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
        return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reports true while any flag bit is set, which means from construction until executeBindings clears it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

}
