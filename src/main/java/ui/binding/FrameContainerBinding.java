package ui.binding;

import android.widget.FrameLayout;

/**
 * Groups a container with three nested bindings. toolbarView and footerView share the type
 * TitleToolbarBinding, so only argument order tells them apart.
 */
public final class FrameContainerBinding implements l2.a_2 {

  public final FrameLayout container;

  public final TitleToolbarBinding toolbarView;

  public final CommonHeaderBinding placeholderView;

  public final TitleToolbarBinding footerView;

  public FrameContainerBinding(FrameLayout container, TitleToolbarBinding toolbarView,
      CommonHeaderBinding placeholderView, TitleToolbarBinding footerView) {
    this.container = container;
    this.toolbarView = toolbarView;
    this.placeholderView = placeholderView;
    this.footerView = footerView;
  }
}
