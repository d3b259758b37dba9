/*
 * Holds a FrameLayout root with a button and a text label, as passed to the constructor; it finds
 * no views itself, and getRoot returns that FrameLayout.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonLabelBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialButton button;

  public final TextView label;

  public ButtonLabelBinding(final FrameLayout rootView, final MaterialButton button,
      final TextView label) {
    this.rootView = rootView;
    this.button = button;
    this.label = label;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
