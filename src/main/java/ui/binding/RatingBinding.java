/*
 * Holds the views of a rating layout under a LinearLayout root: a button, an image, a rating bar,
 * three inner linear layouts and four text views. The constructor stores each argument in the
 * field of the same name, and getRoot returns the root.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import common_ui.rating.SimpleRatingBar;

public final class RatingBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootLayout;

  public final MaterialButton button;

  public final AppCompatImageView image;

  public final LinearLayout layout;

  public final SimpleRatingBar ratingBar;

  public final LinearLayout layoutSecondary;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView descriptionText;

  /**
   * Four LinearLayout and four TextView parameters sit close together, so arguments of the same
   * type must keep declared order, or the fields will point at the wrong views.
   */
  public RatingBinding(LinearLayout rootLayout, MaterialButton button,
      AppCompatImageView image, LinearLayout layout,
      SimpleRatingBar ratingBar, LinearLayout layoutSecondary,
      LinearLayout contentLayout, TextView titleText,
      TextView subtitleText, TextView priceText,
      TextView descriptionText) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.image = image;
    this.layout = layout;
    this.ratingBar = ratingBar;
    this.layoutSecondary = layoutSecondary;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
