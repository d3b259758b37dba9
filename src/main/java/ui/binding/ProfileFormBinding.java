/*
 * Holds the views of a single-field form under a CoordinatorLayout: an app bar with its toolbar, a
 * text input layout with its edit field, three text views, a loading button and a submit button.
 * The constructor stores each argument as given, and getRoot returns the coordinator.
 */
package ui.binding;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common_ui.buttons.LoadingButton;

public final class ProfileFormBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout rootView;

  public final LoadingButton loadingButton;

  public final MaterialButton submitButton;

  public final TextInputLayout inputLayout;

  public final TextInputEditText inputField;

  public final AppBarLayout appBarLayout;

  public final MaterialToolbar toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView helperText;

  /**
   * titleText, subtitleText and helperText are all TextView and follow one another, so their order
   * in a call decides which view each field names. A swap compiles without complaint.
   */
  public ProfileFormBinding(CoordinatorLayout rootView,
      LoadingButton loadingButton, MaterialButton submitButton,
      TextInputLayout inputLayout, TextInputEditText inputField,
      AppBarLayout appBarLayout, MaterialToolbar toolbar,
      TextView titleText, TextView subtitleText, TextView helperText) {
    this.rootView = rootView;
    this.loadingButton = loadingButton;
    this.submitButton = submitButton;
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.helperText = helperText;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
