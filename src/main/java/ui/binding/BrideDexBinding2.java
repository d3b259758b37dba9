package ui.binding;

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

/**
 * Holder for the coach detail screen; every field is final and set only by the constructor.
 */
public final class BrideDexBinding2 implements l2.a_2 {
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final MaterialToolbar toolbar;

  public final ImageButton backButton;

  public final MaterialButton actionButton;

  public final CoachCard coachCard;

  public final TextView titleText;

  public final TextView subtitleText;

  public final PageHeader pageHeader;

  public final ChipTag firstTag;

  public final ChipTag secondTag;

  public final VideoList videoList;

  public final LinearLayout container;

  public final PlayingButton playButton;

  public final RecyclerView recyclerView;

  public final TextView captionText;

  /**
   * A nested binding rather than a view; its children are reached through it, not through this
   * class.
   */
  public final LoadingViewBinding contentBinding;

  public BrideDexBinding2(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull MaterialToolbar toolbar,
      @NonNull ImageButton backButton, @NonNull MaterialButton actionButton,
      @NonNull CoachCard coachCard, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull PageHeader pageHeader, @NonNull ChipTag firstTag, @NonNull ChipTag secondTag,
      @NonNull VideoList videoList, @NonNull LinearLayout container,
      @NonNull PlayingButton playButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView captionText, @NonNull LoadingViewBinding contentBinding) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.coachCard = coachCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pageHeader = pageHeader;
    this.firstTag = firstTag;
    this.secondTag = secondTag;
    this.videoList = videoList;
    this.container = container;
    this.playButton = playButton;
    this.recyclerView = recyclerView;
    this.captionText = captionText;
    this.contentBinding = contentBinding;
  }
}
