/*
 * Groups a frame layout with three bindings of included layouts, two of them of the same
 * TitleToolbarBinding type, all supplied by the constructor. The frame layout is the root that
 * getRoot returns.
 */
package ui.binding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.databinding.GenderSelectionBinding;

public final class FrameContainerBinding implements ViewBinding {

  public final FrameLayout container;

  public final TitleToolbarBinding toolbarView;

  public final GenderSelectionBinding placeholderView;

  /**
   * Shares the TitleToolbarBinding type with toolbarView, so the two can be told apart only by
   * which field holds them.
   */
  public final TitleToolbarBinding footerView;

  public FrameContainerBinding(FrameLayout container, TitleToolbarBinding toolbarView,
      GenderSelectionBinding placeholderView, TitleToolbarBinding footerView) {
    this.container = container;
    this.toolbarView = toolbarView;
    this.placeholderView = placeholderView;
    this.footerView = footerView;
  }

  @Override
  public FrameLayout getRoot() {
    return container;
  }
}
