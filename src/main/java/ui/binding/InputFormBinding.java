package ui.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;

import common_ui.android_views.LargeNavigationBar;
import common_ui.buttons.LoadingButton;

import viewbinding.ViewBinding;

/**
 * Only stores the views it is given. It finds nothing by id and checks nothing for null.
 */
public final class InputFormBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final LoadingButton submitButton;

  public final TextInputEditText input;

  public final LargeNavigationBar navigationBar;

  public InputFormBinding(final CoordinatorLayout rootView, final LoadingButton submitButton,
      final TextInputEditText input, final LargeNavigationBar navigationBar) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.input = input;
    this.navigationBar = navigationBar;
  }
}
