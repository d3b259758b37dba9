/*
 * Data binding for a pager screen with a title, a subtitle, tabs, a ViewPager2 and a button.
 * mapBindings fills six slots from the root, and the private constructor passes slots 5 down to 1
 * to TabPagerBinding in that reverse order. The binding then registers itself on the root. Its
 * dirty flag is set once at construction and cleared by executeBindings, which binds no values.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import fr.metabolik.memberapp.R;

public final class TabsPagerBinding extends TabPagerBinding {

  /**
   * Maps the view ids to their index in the array of bound views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.vpPager, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_sub_title, 3);
    sViewsWithIds.put(R.id.pager_tabs, 4);
    sViewsWithIds.put(R.id.btn_suivant, 5);
  }

  public TabsPagerBinding(View root) {
    // Passes 6 as the array size, covering the root in slot 0 and the five ids from sViewsWithIds.
    this(root, mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private TabsPagerBinding(View root, Object[] bindings) {
    // Slot numbers come from sViewsWithIds: btn_suivant is 5, pager_tabs 4, tv_sub_title 3,
    // tv_title 2 and vpPager 1. Changing a number there requires changing the cast here as well.
    super(root, (MaterialButton) bindings[5], (TabLayout) bindings[4], (TextView) bindings[3],
        (TextView) bindings[2], (ViewPager2) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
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
