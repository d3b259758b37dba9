/*
 * Holds typed references to the views of a screen built on a CoordinatorLayout: a collapsing app
 * bar with a toolbar and a badge icon button, a category RecyclerView, a coach list, a slideshow
 * and a timelapse, plus a title, an image and a container. The class does no view lookup itself,
 * so whoever constructs it must pass every view. getRoot returns the CoordinatorLayout.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import common_ui.business_components.common.coach.coach_list.CoachList;
import common_ui.business_components.videos_training.Timelapse;
import common_ui.business_components.videos_training.sildeshow.Slideshow;
import common_ui.buttons.BadgeIconButton;

public final class CoachListScreenBinding implements ViewBinding {
  /**
   * Named root rather than rootView as in the sibling bindings. getRoot returns it.
   */
  public final CoordinatorLayout root;

  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final MaterialToolbar toolbar;

  public final BadgeIconButton badgeButton;

  public final RecyclerView videoCategoryList;

  public final CoachList videoListCoaches;

  public final Slideshow videoSlideshow;

  public final Timelapse timelapse;

  public final TextView titleText;

  public final AppCompatImageView imageView;

  public final LinearLayout container;

  /**
   * Arguments are stored by position. Three are renamed on the way in: recyclerView becomes
   * videoCategoryList, coachList becomes videoListCoaches, and slideshow becomes videoSlideshow.
   */
  public CoachListScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull MaterialToolbar toolbar,
      @NonNull BadgeIconButton badgeButton, @NonNull RecyclerView recyclerView,
      @NonNull CoachList coachList, @NonNull Slideshow slideshow, @NonNull Timelapse timelapse,
      @NonNull TextView titleText, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout container) {
    this.root = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.badgeButton = badgeButton;
    this.videoCategoryList = recyclerView;
    this.videoListCoaches = coachList;
    this.videoSlideshow = slideshow;
    this.timelapse = timelapse;
    this.titleText = titleText;
    this.imageView = imageView;
    this.container = container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }
}
