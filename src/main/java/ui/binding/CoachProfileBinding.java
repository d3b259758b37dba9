/*
 * Binds the episode_detail_modal layout: inflate creates the view tree, and bind looks up its
 * eleven required child views and wraps them with the LinearLayoutCompat root. Lookup stops at the
 * first missing id with a NullPointerException naming that id's resource. Views go to the fields
 * by their position in the id array, not by name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import fr.metabolik.memberapp.R;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import common_ui.business_components.common.coach.CoachCard;
import common_ui.business_components.videos_training.playing_button.PlayingButton;
import common_ui.tags.ChipTag;

import androidx.viewbinding.ViewBinding;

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

  /**
   * Stores the root and the eleven views without checks.
   */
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

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static CoachProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params; attaching is done
        // by hand below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.episode_detail_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view of episode_detail_modal; the first one missing is named in the exception. */
    public static CoachProfileBinding bind(View rootView) {
        // Order matters, because index i here becomes constructor argument i+1:
        // video_detail_description at index 2 becomes nameText, and video_detail_tags at index 9
        // becomes recyclerView.
        int[] ids = {R.id.video_bookmark_add, R.id.video_detail_coach, R.id.video_detail_description, R.id.video_detail_duration, R.id.video_detail_image, R.id.video_detail_kcal, R.id.video_detail_level, R.id.video_detail_play_button, R.id.video_detail_sub_title, R.id.video_detail_tags, R.id.video_detail_title};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the root's descendants, not the root itself.
            v[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (v[i] == null) {
                // getResourceName gives the full package:id/name form, so the message names the
                // exact missing id, such as id/video_detail_kcal.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast throws ClassCastException if the layout holds a different view type at that
        // id, and the root must be a LinearLayoutCompat.
        return new CoachProfileBinding((LinearLayoutCompat) rootView, (ImageButton) v[0], (CoachCard) v[1], (TextView) v[2], (TextView) v[3], (ShapeableImageView) v[4], (ChipTag) v[5], (ChipTag) v[6], (PlayingButton) v[7], (TextView) v[8], (RecyclerView) v[9], (TextView) v[10]);
    }
}
