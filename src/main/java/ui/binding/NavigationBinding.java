/*
 * Holds a ConstraintLayout root with a large navigation bar and two nested bindings. pageContent
 * is a CommonHeaderBinding and footerBar a VideoListItemBinding, so their views are reached
 * through those objects rather than directly.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import common_ui.android_views.LargeNavigationBar;

public final class NavigationBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final LargeNavigationBar navigationBar;

  public final CommonHeaderBinding pageContent;

  public final VideoListItemBinding footerBar;

  public NavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LargeNavigationBar navigationBar, @NonNull CommonHeaderBinding pageContent,
      @NonNull VideoListItemBinding footerBar) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.pageContent = pageContent;
    this.footerBar = footerBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
