package ui.binding;

import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;

import viewbinding.ViewBinding;

/**
 * Holds no root. firstButton and secondButton share a type, so swapped arguments compile.
 */
public final class IconButtonsBinding implements ViewBinding {
  public final ImageButton firstButton;

  public final ImageButton secondButton;

  public final AppCompatTextView label;

  public IconButtonsBinding(final ImageButton firstButton, final ImageButton secondButton,
      final AppCompatTextView label) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.label = label;
  }
}
