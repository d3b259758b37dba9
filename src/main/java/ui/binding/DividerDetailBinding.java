/*
 * Holds ten views of a screen built around a ConstraintLayout so callers use fields instead of id
 * lookups. The constructor only stores each argument in the field of the same name, and getRoot
 * returns the layout given first. Nothing here inflates, finds or checks the views.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common_ui.misc.DividerView;

public final class DividerDetailBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootLayout;

  public final DividerView divider;

  public final MaterialButton button;

  public final LinearLayoutCompat layout;

  public final TextView textView;

  public final MaterialButton secondaryButton;

  public final FrameLayout contentFrame;

  public final TextView titleText;

  public final TextView subtitleText;

  public final MaterialToolbar toolbar;

  /**
   * Two parameters are MaterialButton and three are TextView, so a caller must pass them in
   * declared order; a swap compiles but points the fields at the wrong views.
   */
  public DividerDetailBinding(ConstraintLayout rootLayout,
      DividerView divider, MaterialButton button,
      LinearLayoutCompat layout, TextView textView,
      MaterialButton secondaryButton, FrameLayout contentFrame,
      TextView titleText, TextView subtitleText,
      MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.button = button;
    this.layout = layout;
    this.textView = textView;
    this.secondaryButton = secondaryButton;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
