/*
 * Holds a form screen exactly as passed: a CoordinatorLayout root, a loading submit button, a
 * navigation bar, a text input with its layout, a radio group and a title. It performs no lookup,
 * and getRoot returns the root.
 */
package ui.binding;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common_ui.android_views.LargeNavigationBar;
import common_ui.buttons.LoadingButton;

import androidx.viewbinding.ViewBinding;

public final class RadioFormBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final LoadingButton submitButton;

  public final LargeNavigationBar navigationBar;

  public final TextInputEditText input;

  public final TextInputLayout inputLayout;

  public final RadioGroup radioGroup;

  public final TextView titleText;

  /**
   * No null checks, so a null argument becomes a null field.
   */
  public RadioFormBinding(final CoordinatorLayout rootView, final LoadingButton submitButton,
      final LargeNavigationBar navigationBar, final TextInputEditText input,
      final TextInputLayout inputLayout, final RadioGroup radioGroup, final TextView titleText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.navigationBar = navigationBar;
    this.input = input;
    this.inputLayout = inputLayout;
    this.radioGroup = radioGroup;
    this.titleText = titleText;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
