/*
 * Holds the views of a form screen inside a FrameLayout: a loading button, two plain buttons, a
 * text input, a text view and a large navigation bar. The constructor stores each argument in the
 * field of the same name and getRoot returns the frame. The class itself never looks views up or
 * checks them.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import common_ui.android_views.LargeNavigationBar;
import common_ui.buttons.LoadingButton;

public final class LoadingFormBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout rootView;

  public final LoadingButton loadingButton;

  public final LinearLayoutCompat layout;

  public final MaterialButton button;

  public final TextView textView;

  public final TextInputEditText inputField;

  public final LargeNavigationBar navigationBar;

  public final MaterialButton secondaryButton;

  /**
   * button and secondaryButton share the MaterialButton type, so swapping those two arguments
   * compiles and silently exchanges them.
   */
  public LoadingFormBinding(FrameLayout rootView,
      LoadingButton loadingButton, LinearLayoutCompat layout,
      MaterialButton button, TextView textView,
      TextInputEditText inputField, LargeNavigationBar navigationBar,
      MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.loadingButton = loadingButton;
    this.layout = layout;
    this.button = button;
    this.textView = textView;
    this.inputField = inputField;
    this.navigationBar = navigationBar;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
