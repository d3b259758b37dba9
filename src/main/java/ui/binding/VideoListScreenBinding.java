/*
 * Holds the views of a video list screen rooted at a CoordinatorLayout, together with two
 * LoadingViewBinding instances for nested sections. The constructor stores each of its eighteen
 * arguments in the field of the same name without checking them. No method here looks views up, so
 * every reference comes from whoever builds the instance.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import common_ui.business_components.videos_training.video_list.VideoList;
import common_ui.misc.PageHeader;
import common_ui.toggle_buttons.SmallToggle;

public final class VideoListScreenBinding implements l2.a_2 {
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final VideoList videoList;

  public final LinearLayout categoryContainer;

  public final RecyclerView contentRecycler;

  public final LinearLayout categoryHeader;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final TextView sectionTitle;

  public final SmallToggle smallToggle;

  public final TextView emptyText;

  public final LinearLayout footerLayout;

  public final PageHeader pageHeader;

  public final RecyclerView secondaryRecycler;

  public final MaterialToolbar toolbar;

  /**
   * A nested binding rather than a view, so its own views are reached through it. loadingView and
   * secondSection share this type and come last in the constructor, loadingView first.
   */
  public final LoadingViewBinding loadingView;

  public final LoadingViewBinding secondSection;

  /**
   * Many parameters share a type (four TextView, three LinearLayout and two RecyclerView), so a
   * call must keep declared order. A swap among them compiles but sends views to the wrong fields.
   */
  public VideoListScreenBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, TextView titleView,
      TextView subtitleView, VideoList videoList,
      LinearLayout categoryContainer, RecyclerView contentRecycler,
      LinearLayout categoryHeader, CollapsingToolbarLayout collapsingToolbar,
      TextView sectionTitle, SmallToggle smallToggle, TextView emptyText,
      LinearLayout footerLayout, PageHeader pageHeader,
      RecyclerView secondaryRecycler, MaterialToolbar toolbar,
      LoadingViewBinding loadingView, LoadingViewBinding secondSection) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.videoList = videoList;
    this.categoryContainer = categoryContainer;
    this.contentRecycler = contentRecycler;
    this.categoryHeader = categoryHeader;
    this.collapsingToolbar = collapsingToolbar;
    this.sectionTitle = sectionTitle;
    this.smallToggle = smallToggle;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
    this.pageHeader = pageHeader;
    this.secondaryRecycler = secondaryRecycler;
    this.toolbar = toolbar;
    this.loadingView = loadingView;
    this.secondSection = secondSection;
  }
}
