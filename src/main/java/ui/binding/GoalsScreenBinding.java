/*
 * Holds a screen's LinearLayoutCompat root, its navigation bar and two nested bindings, a header
 * and a GoalsBinding, as passed in. Nothing is looked up here, and getRoot returns the root.
 */
package ui.binding;

import androidx.appcompat.widget.LinearLayoutCompat;

import common_ui.android_views.LargeNavigationBar;

import androidx.viewbinding.ViewBinding;

public final class GoalsScreenBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final LargeNavigationBar navigationBar;

  public final CommonHeaderBinding header;

  public final GoalsBinding goals;

  public GoalsScreenBinding(final LinearLayoutCompat rootView,
      final LargeNavigationBar navigationBar, final CommonHeaderBinding header,
      final GoalsBinding goals) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.header = header;
    this.goals = goals;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
