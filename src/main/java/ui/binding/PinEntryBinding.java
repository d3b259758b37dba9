/*
 * Holds the views of a pin entry screen: a frame, a navigation bar, a content layout, the pin code
 * view, two buttons and two texts. The constructor sets each one once. No views are built or
 * looked up here, so whatever creates the screen's views must pass them in this order.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import common_ui.android_views.LargeNavigationBar;
import common_ui.form_inputs.PinCodeView;

public final class PinEntryBinding implements l2.a_2 {

  public final FrameLayout frameLayout;

  public final LargeNavigationBar navigationBar;

  public final LinearLayoutCompat contentLayout;

  /**
   * The view in which the user enters the pin code.
   */
  public final PinCodeView pinCodeView;

  public final MaterialButton submitButton;

  public final TextView titleText;

  public final TextView descriptionText;

  public final MaterialButton cancelButton;

  /**
   * The two MaterialButton arguments share a type, so submitButton must come fifth and
   * cancelButton last. Nothing checks any argument for null.
   */
  public PinEntryBinding(FrameLayout frameLayout, LargeNavigationBar navigationBar,
                          LinearLayoutCompat contentLayout, PinCodeView pinCodeView, MaterialButton submitButton,
                          TextView titleText, TextView descriptionText, MaterialButton cancelButton) {
    this.frameLayout = frameLayout;
    this.navigationBar = navigationBar;
    this.contentLayout = contentLayout;
    this.pinCodeView = pinCodeView;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.cancelButton = cancelButton;
  }
}
