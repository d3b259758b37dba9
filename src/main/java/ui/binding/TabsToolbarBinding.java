/*
 * Holds a toolbar, a tab layout and a ViewPager2 under a root linear layout. All four are supplied
 * by the constructor and kept in final fields, and getRoot returns the root.
 */
package ui.binding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class TabsToolbarBinding implements androidx.viewbinding.ViewBinding {

  public final LinearLayoutCompat rootLayout;

  public final TabLayout tabLayout;

  public final MaterialToolbar toolbar;

  public final ViewPager2 viewPager;

  public TabsToolbarBinding(LinearLayoutCompat rootLayout, TabLayout tabLayout,
      MaterialToolbar toolbar, ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }
}
