/*
 * Holds ten views of a card item, each passed in by the code that builds it and stored unchanged
 * in a final field; nothing here inflates a layout or looks views up by id. The card view given
 * first is the root that getRoot returns, so callers must pass the card's outer view there.
 */
package ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import common_ui.android_views.HighLightTextView;

public final class CardItemBinding implements androidx.viewbinding.ViewBinding {

  public final MaterialCardView cardView;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView iconView;

  public final MaterialButton actionButton;

  public final AppCompatTextView labelText;

  public final AppCompatTextView valueText;

  public final HighLightTextView highlightText;

  /**
   * Takes the views in the same order as the fields are declared, and no argument is checked, so a
   * null argument stays null in its field.
   */
  public CardItemBinding(MaterialCardView cardView, MaterialButton primaryButton,
      MaterialButton secondaryButton, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatImageView iconView, MaterialButton actionButton,
      AppCompatTextView labelText, AppCompatTextView valueText,
      HighLightTextView highlightText) {
    this.cardView = cardView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.labelText = labelText;
    this.valueText = valueText;
    this.highlightText = highlightText;
  }

  @Override
  public MaterialCardView getRoot() {
    return cardView;
  }
}
