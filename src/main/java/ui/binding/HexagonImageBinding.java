package ui.binding;

import android.view.View;

import common_ui.android_views.HexagonImageView;

import viewbinding.ViewBinding;

/**
 * The only view kept is the HexagonImageView root.
 */
public final class HexagonImageBinding implements ViewBinding {
  public final View rootView;

  public HexagonImageBinding(final HexagonImageView rootView) {
    this.rootView = rootView;
  }
}
