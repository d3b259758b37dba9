/*
 * Concrete placeholder binding. The public constructor lets mapBindings collect six views from the
 * root and passes five of them to PlaceHolderBinding. It then registers itself on the root, marks
 * itself dirty and requests a rebind. executeBindings only clears that flag, since the layout
 * binds no values.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common_ui.business_components.common.placeholder.MobilePlaceHolder;

import fr.metabolik.memberapp.R;

public final class PlaceHolderScreenBinding2 extends PlaceHolderBinding {

  /**
   * Maps the view ids to their index in the array of bound views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Slot 0 is left for the root LinearLayout, and these ids fill slots 1 to 5. The private
    // constructor reads the slots by the same numbers, so a changed number here needs the matching
    // cast changed there.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.mobile_placeholder, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.description, 4);
    sViewsWithIds.put(R.id.btn_retry, 5);
  }

  public PlaceHolderScreenBinding2(View root) {
    // Passes 6 as the array size: the root in slot 0 plus the five mapped ids.
    this(root, mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private PlaceHolderScreenBinding2(View root, Object[] bindings) {
    super(root, (MaterialButton) bindings[5], (TextView) bindings[4], (MobilePlaceHolder) bindings[2], (TextView) bindings[3], (MaterialToolbar) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Storing the binding under R.id.dataBinding lets the data binding library find this binding
    // again from the root view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Starts with one dirty bit, so hasPendingBindings reports true until the first
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears every flag, so hasPendingBindings returns false afterwards.
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
