package ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import common_ui.business_components.common.coach.CoachCard;
import common_ui.business_components.videos_training.playing_button.PlayingButton;
import common_ui.tags.ChipTag;

import viewbinding.ViewBinding;

/**
 * Only stores the twelve views it is given. Four TextViews and two ChipTags share types, so
 * swapped arguments compile and bind the wrong view.
 */
public final class CoachProfileBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final ImageButton backButton;

  public final CoachCard coachCard;

  public final TextView nameText;

  public final TextView ratingText;

  public final ShapeableImageView avatar;

  public final ChipTag primaryTag;

  public final ChipTag secondaryTag;

  public final PlayingButton playButton;

  public final TextView titleText;

  public final RecyclerView recyclerView;

  public final TextView descriptionText;

  public CoachProfileBinding(final LinearLayoutCompat rootView, final ImageButton backButton,
      final CoachCard coachCard, final TextView nameText, final TextView ratingText,
      final ShapeableImageView avatar, final ChipTag primaryTag, final ChipTag secondaryTag,
      final PlayingButton playButton, final TextView titleText, final RecyclerView recyclerView,
      final TextView descriptionText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.coachCard = coachCard;
    this.nameText = nameText;
    this.ratingText = ratingText;
    this.avatar = avatar;
    this.primaryTag = primaryTag;
    this.secondaryTag = secondaryTag;
    this.playButton = playButton;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.descriptionText = descriptionText;
  }
}
