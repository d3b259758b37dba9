package ui.binding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common_ui.business_components.common.club.ClubCoverCard;
import common_ui.business_components.common.coach.CoachCard;
import common_ui.business_components.home.FavoriteButton;
import common_ui.business_components.videos_training.video_list.VideoCard;
import common_ui.misc.DividerView;
import common_ui.misc.PageHeader;
import common_ui.tags.TagBadge;

/**
 * Holds the views of a club detail screen. Every field is final and set only in the constructor,
 * which does no null checks.
 */
public final class ClubDetailBinding implements l2.a_2 {

  public final CoordinatorLayout coordinatorLayout;

  public final AppBarLayout appBar;

  public final FavoriteButton favoriteButton;

  public final MaterialButton primaryButton;

  public final CheckBox checkBox;

  public final ClubCoverCard clubCover;

  public final CoachCard coachCard;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final DividerView divider;

  public final PageHeader pageHeader;

  public final TextView titleText;

  public final LinearLayout contentLayout;

  public final MaterialToolbar toolbar;

  public final TextView subtitleText;

  public final TagBadge tagBadge;

  public final TextView infoText;

  public final TextView summaryText;

  public final VideoCard videoCard;

  /**
   * This is a nested binding, not a view. Its own views are reached through it.
   */
  public final LoadingViewBinding profileHeader;

  /**
   * titleText, subtitleText, infoText and summaryText are all TextView, so passing them in another
   * order compiles and binds the wrong views. The same goes for primaryButton beside other
   * buttons. Each argument is stored as given, and no argument is checked for null.
   */
  public ClubDetailBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBar,
      FavoriteButton favoriteButton, MaterialButton primaryButton, CheckBox checkBox,
      ClubCoverCard clubCover, CoachCard coachCard,
      CollapsingToolbarLayout collapsingToolbar, DividerView divider, PageHeader pageHeader,
      TextView titleText, LinearLayout contentLayout, MaterialToolbar toolbar,
      TextView subtitleText, TagBadge tagBadge, TextView infoText, TextView summaryText,
      VideoCard videoCard, LoadingViewBinding profileHeader) {
    this.coordinatorLayout = coordinatorLayout;
    this.appBar = appBar;
    this.favoriteButton = favoriteButton;
    this.primaryButton = primaryButton;
    this.checkBox = checkBox;
    this.clubCover = clubCover;
    this.coachCard = coachCard;
    this.collapsingToolbar = collapsingToolbar;
    this.divider = divider;
    this.pageHeader = pageHeader;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.tagBadge = tagBadge;
    this.infoText = infoText;
    this.summaryText = summaryText;
    this.videoCard = videoCard;
    this.profileHeader = profileHeader;
  }
}
