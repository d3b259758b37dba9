/*
 * Concrete main-screen binding built from an inflated root. mapBindings fills a three-slot array
 * whose indices come from sViewsWithIds, and the constructor casts each slot to its view type
 * before passing them up.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fr.metabolik.memberapp.R;

public final class ActivityMainBinding2 extends ActivityMainBinding {

  /**
   * Maps the view ids to their index in the array of bound views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1. The constructor sets it to 1 and executeBindings clears it to 0, which is what
   * hasPendingBindings reads.
   */
  public long mDirtyFlags = -1L;

  static {
    // The pager takes index 1 and the bottom navigation index 2; index 0 is the root
    // ConstraintLayout.
    sViewsWithIds.put(R.id.view_pager_main, 1);
    sViewsWithIds.put(R.id.bottom_navigation_view, 2);
  }

  public ActivityMainBinding2(View root) {
    this(root, mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private ActivityMainBinding2(View root, Object[] bindings) {
    // Slot 2 comes first because the parent constructor takes the bottom navigation before the
    // pager; swapping the two would fail the casts.
    super(root, (BottomNavigationView) bindings[2], (ViewPager2) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding find this binding again from the root view.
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
