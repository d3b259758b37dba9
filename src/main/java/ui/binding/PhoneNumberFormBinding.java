/*
 * Holds a ConstraintLayout root, a navigation bar, a nested header binding and a phone number
 * input exactly as passed; it looks nothing up and does no null checks.
 */
package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import common_ui.android_views.LargeNavigationBar;
import common_ui.form_inputs.PhoneNumberInput;

import viewbinding.ViewBinding;

public final class PhoneNumberFormBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LargeNavigationBar navigationBar;

  public final CommonHeaderBinding header;

  public final PhoneNumberInput phoneInput;

  public PhoneNumberFormBinding(final ConstraintLayout rootView,
      final LargeNavigationBar navigationBar, final CommonHeaderBinding header,
      final PhoneNumberInput phoneInput) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.header = header;
    this.phoneInput = phoneInput;
  }
}
