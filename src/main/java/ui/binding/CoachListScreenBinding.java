package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import common_ui.business_components.common.coach.coach_list.CoachList;
import common_ui.business_components.videos_training.Timelapse;
import common_ui.business_components.videos_training.sildeshow.Slideshow;
import common_ui.buttons.BadgeIconButton;

/**
 * Holder for the coach list screen; all fields are final and assigned only in the constructor.
 */
public final class CoachListScreenBinding implements l2.a_2 {
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final MaterialToolbar toolbar;

  public final BadgeIconButton badgeButton;

  public final RecyclerView recyclerView;

  public final CoachList coachList;

  public final Slideshow slideshow;

  public final Timelapse timelapse;

  public final TextView titleText;

  public final AppCompatImageView imageView;

  public final LinearLayout container;

  public CoachListScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull MaterialToolbar toolbar,
      @NonNull BadgeIconButton badgeButton, @NonNull RecyclerView recyclerView,
      @NonNull CoachList coachList, @NonNull Slideshow slideshow, @NonNull Timelapse timelapse,
      @NonNull TextView titleText, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.badgeButton = badgeButton;
    this.recyclerView = recyclerView;
    this.coachList = coachList;
    this.slideshow = slideshow;
    this.timelapse = timelapse;
    this.titleText = titleText;
    this.imageView = imageView;
    this.container = container;
  }
}
