/*
 * Inflates the pin code layout and binds its required children under a CoordinatorLayout root.
 * inflate looks up each id in a fixed order inside a labeled block, and the first missing one
 * breaks out to a NullPointerException naming that id's resource. The binding is built only when
 * every lookup succeeds.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import common_ui.android_views.LargeNavigationBar;
import common_ui.form_inputs.PinCodeView;
import common_ui.misc.DividerView;

import fr.metabolik.memberapp.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PinCodeBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final MaterialButton btnOtherOption;

  public final MaterialButton btnResendPinCode;

  public final MaterialButton btnSkip;

  public final DividerView divider;

  public final LargeNavigationBar navigationBar;

  public final PinCodeView pinCodeView;

  public final TextView descriptionText;

  public final TextView emailOrPhoneText;

  /**
   * Stores the views as given; the parameter order must match the call in inflate.
   */
  public PinCodeBinding(final CoordinatorLayout rootView,
      final MaterialButton btnOtherOption, final MaterialButton btnResendPinCode,
      final MaterialButton btnSkip, final DividerView divider,
      final LargeNavigationBar navigationBar, final PinCodeView pinCodeView,
      final TextView descriptionText, final TextView emailOrPhoneText) {
    this.rootView = rootView;
    this.btnOtherOption = btnOtherOption;
    this.btnResendPinCode = btnResendPinCode;
    this.btnSkip = btnSkip;
    this.divider = divider;
    this.navigationBar = navigationBar;
    this.pinCodeView = pinCodeView;
    this.descriptionText = descriptionText;
    this.emailOrPhoneText = emailOrPhoneText;
  }

  public static PinCodeBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
    // Inflated without attaching, so the parent only supplies layout params.
    final View rootView = inflater.inflate(R.layout.fragment_input_pin_code, parent, false);
    int id;
    // id is set before each lookup, so on a break it still holds the id that failed. For example,
    // if btn_other_option and btn_resend_pin_code are found but btn_skip is missing, id is
    // R.id.btn_skip at the break and the message names btn_skip.
    missingId: {
      id = R.id.btn_other_option;
      final MaterialButton btnOtherOption = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOtherOption == null) {
        break missingId;
      }

      id = R.id.btn_resend_pin_code;
      final MaterialButton btnResendPinCode = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnResendPinCode == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      final MaterialButton btnSkip = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.divider;
      final DividerView divider = (DividerView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guide_horizontal;
      final Guideline guideHorizontal = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      final LargeNavigationBar navigationBar = (LargeNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.pin_code_view;
      final PinCodeView pinCodeView = (PinCodeView) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      final TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_email_or_phone;
      final TextView emailOrPhoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailOrPhoneText == null) {
        break missingId;
      }

      // Reaching this point means every lookup succeeded; the root must be a CoordinatorLayout or
      // the cast throws.
      return new PinCodeBinding((CoordinatorLayout) rootView, btnOtherOption, btnResendPinCode,
          btnSkip, divider, navigationBar, pinCodeView, descriptionText, emailOrPhoneText);
    }
    // Only reached through a break.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
