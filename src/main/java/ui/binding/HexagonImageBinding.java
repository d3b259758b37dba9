/*
 * Wraps a layout made of a single HexagonImageView, which is both the root and the only view.
 */
package ui.binding;

import android.view.View;

import common_ui.android_views.HexagonImageView;

import androidx.viewbinding.ViewBinding;

public final class HexagonImageBinding implements ViewBinding {
  public final HexagonImageView rootView;

  public HexagonImageBinding(final HexagonImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public HexagonImageView getRoot() {
    return rootView;
  }
}
