/*
 * Gives typed access to the views of the fragment_video_detail layout: a collapsing app bar,
 * bookmark and play buttons, a coach card, text fields, chips, tags and a linked-videos list.
 * inflate builds the view tree and hands it to bind. bind looks up each required child by id and
 * stops at the first absent one. Only when every lookup succeeds does it cast the views and store
 * them in final fields. The loader entry is an included layout, so it is kept as a nested
 * LoadingViewBinding rather than as a view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import fr.metabolik.memberapp.R;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common_ui.business_components.common.coach.CoachCard;
import common_ui.business_components.videos_training.playing_button.PlayingButton;
import common_ui.business_components.videos_training.video_list.VideoList;
import common_ui.misc.PageHeader;
import common_ui.tags.ChipTag;

public final class BrideDexBinding2 implements androidx.viewbinding.ViewBinding {
  /**
   * The layout root, returned by getRoot. bind requires it to be a CoordinatorLayout.
   */
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final MaterialToolbar toolbar;

  public final ImageButton videoBookmarkAdd;

  public final MaterialButton videoDetailBottomPlayButton;

  public final CoachCard videoDetailCoach;

  public final TextView videoDetailDescription;

  public final TextView videoDetailDuration;

  public final PageHeader videoDetailHeader;

  public final ChipTag videoDetailKcal;

  public final ChipTag videoDetailLevel;

  public final VideoList videoDetailLinkedVideos;

  public final LinearLayout videoDetailLinkedVideosContainer;

  public final PlayingButton videoDetailPlayButton;

  public final RecyclerView videoDetailTags;

  public final TextView videoDetailTitle;

  /**
   * A nested binding for the included loading layout found under R.id.loader, not a view itself.
   */
  public final LoadingViewBinding loader;

  /**
   * bind calls this only after every view has been found, so each argument is non-null there.
   */
  public BrideDexBinding2(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ImageButton videoBookmarkAdd, @NonNull MaterialButton videoDetailBottomPlayButton,
      @NonNull CoachCard videoDetailCoach, @NonNull TextView videoDetailDescription, @NonNull TextView videoDetailDuration,
      @NonNull PageHeader videoDetailHeader, @NonNull ChipTag videoDetailKcal, @NonNull ChipTag videoDetailLevel,
      @NonNull VideoList videoDetailLinkedVideos, @NonNull LinearLayout videoDetailLinkedVideosContainer,
      @NonNull PlayingButton videoDetailPlayButton, @NonNull RecyclerView videoDetailTags,
      @NonNull TextView videoDetailTitle, @NonNull LoadingViewBinding loader) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.toolbar = toolbar;
    this.videoBookmarkAdd = videoBookmarkAdd;
    this.videoDetailBottomPlayButton = videoDetailBottomPlayButton;
    this.videoDetailCoach = videoDetailCoach;
    this.videoDetailDescription = videoDetailDescription;
    this.videoDetailDuration = videoDetailDuration;
    this.videoDetailHeader = videoDetailHeader;
    this.videoDetailKcal = videoDetailKcal;
    this.videoDetailLevel = videoDetailLevel;
    this.videoDetailLinkedVideos = videoDetailLinkedVideos;
    this.videoDetailLinkedVideosContainer = videoDetailLinkedVideosContainer;
    this.videoDetailPlayButton = videoDetailPlayButton;
    this.videoDetailTags = videoDetailTags;
    this.videoDetailTitle = videoDetailTitle;
    this.loader = loader;
  }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static BrideDexBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so bind sees the same tree either
        // way. When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view of fragment_video_detail; the first one missing is named in the exception. */
    public static BrideDexBinding2 bind(View rootView) {
        // The position of each id fixes the array index used for it in the constructor call below.
        // Adding or reordering an id means updating the matching cast and index; for example,
        // R.id.toolbar at index 2 becomes v[2] cast to MaterialToolbar.
        int[] ids = {R.id.app_bar_layout, R.id.collapsing_toolbar_layout, R.id.toolbar, R.id.video_bookmark_add, R.id.video_detail_bottom_play_button, R.id.video_detail_coach, R.id.video_detail_description, R.id.video_detail_duration, R.id.video_detail_header, R.id.video_detail_kcal, R.id.video_detail_level, R.id.video_detail_linked_videos, R.id.video_detail_linked_videos_container, R.id.video_detail_play_button, R.id.video_detail_tags, R.id.video_detail_title, R.id.loader};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches the root's children for the id, so a view nested anywhere under the root is
            // found.
            v[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast assumes the layout declares that id with the listed type, and a mismatch
        // throws a ClassCastException. Index 16 is passed to LoadingViewBinding.bind instead of
        // being cast.
        return new BrideDexBinding2((CoordinatorLayout) rootView, (AppBarLayout) v[0], (CollapsingToolbarLayout) v[1], (MaterialToolbar) v[2], (ImageButton) v[3], (MaterialButton) v[4], (CoachCard) v[5], (TextView) v[6], (TextView) v[7], (PageHeader) v[8], (ChipTag) v[9], (ChipTag) v[10], (VideoList) v[11], (LinearLayout) v[12], (PlayingButton) v[13], (RecyclerView) v[14], (TextView) v[15], LoadingViewBinding.bind(v[16]));
    }
}
