/*
 * Holds nine views of one screen: a FrameLayout root, a submit button, a text input and its
 * layout, a container, a phone number input, a navigation bar and two texts. It finds nothing by
 * id and stores each argument as given.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common_ui.android_views.LargeNavigationBar;
import common_ui.form_inputs.PhoneNumberInput;

import viewbinding.ViewBinding;

public final class PhoneVerificationBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialButton submitButton;

  public final TextInputLayout inputLayout;

  public final TextInputEditText input;

  public final LinearLayoutCompat container;

  public final PhoneNumberInput phoneInput;

  public final LargeNavigationBar navigationBar;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Argument order equals field order. Swapping the two same-typed texts, titleText and
   * subtitleText, compiles but binds them the wrong way round, and a null argument simply becomes
   * a null field.
   */
  public PhoneVerificationBinding(final FrameLayout rootView, final MaterialButton submitButton,
      final TextInputLayout inputLayout, final TextInputEditText input,
      final LinearLayoutCompat container, final PhoneNumberInput phoneInput,
      final LargeNavigationBar navigationBar, final TextView titleText,
      final TextView subtitleText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.inputLayout = inputLayout;
    this.input = input;
    this.container = container;
    this.phoneInput = phoneInput;
    this.navigationBar = navigationBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
