/*
 * Holds the views of a placeholder screen under a LinearLayout: a retry button, the placeholder
 * view and a toolbar. The constructor only stores these three views and the root, and getRoot
 * returns that root unchanged.
 */
package ui.binding;

import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common_ui.business_components.common.placeholder.MobilePlaceHolder;

public final class PlaceHolderScreenBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootLayout;

  public final MaterialButton retryButton;

  public final MobilePlaceHolder placeHolder;

  public final MaterialToolbar toolbar;

  public PlaceHolderScreenBinding(LinearLayout rootLayout,
      MaterialButton retryButton, MobilePlaceHolder placeHolder,
      MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.retryButton = retryButton;
    this.placeHolder = placeHolder;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
