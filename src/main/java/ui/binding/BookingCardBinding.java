/*
 * Holds references to the views of a booking card so callers reach them through fields instead of
 * id lookups. The constructor only stores each argument in the field of the same name. Nothing
 * here inflates, finds or checks the views, so whoever builds the instance must supply them.
 */
package ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import common_ui.business_components.booking.TagBadgePrime;

public final class BookingCardBinding implements androidx.viewbinding.ViewBinding {
  public final MaterialCardView card;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final RecyclerView recycler;

  public final TagBadgePrime tagBadge;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView actionText;

  /**
   * The five AppCompatTextView parameters sit next to each other, so their order in a call decides
   * which text view each field names; swapping two of them still compiles.
   */
  public BookingCardBinding(MaterialCardView card,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      RecyclerView recycler, TagBadgePrime tagBadge,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView priceText, AppCompatTextView descriptionText,
      AppCompatTextView actionText) {
    this.card = card;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.recycler = recycler;
    this.tagBadge = tagBadge;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
  }

  /**
   * Returns the card passed first to the constructor, the same object held in the card field.
   */
  @Override
  public MaterialCardView getRoot() {
    return card;
  }
}
