/*
 * Binds the views of the fragment_news_detail layout to typed fields. inflate builds the view
 * tree, adds it to a parent if asked, and hands it to bind. bind finds eighteen children by id,
 * casts each one to its field type and wraps the view under view_loading in its own
 * LoadingViewBinding. The CoordinatorLayout at the top is cast rather than found and becomes the
 * binding's root; every looked-up view is non-null once bind returns.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import fr.metabolik.memberapp.R;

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

public final class ClubDetailBinding implements androidx.viewbinding.ViewBinding {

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
   * Holds the binding of the included loading view, which LoadingViewBinding.bind builds from the
   * view found under view_loading, rather than holding that view directly.
   */
  public final LoadingViewBinding profileHeader;

  /**
   * Assigns each field from the argument in the same position; bind supplies the arguments in the
   * order of its id array.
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

    @Override
    public CoordinatorLayout getRoot() {
        return coordinatorLayout;
    }

    /**
     * Inflates with attach set to false, so the inflater uses parent only for layout parameters,
     * then adds the view itself when asked. parent must therefore be non-null when attachToParent
     * is true, or addView throws.
     */
    public static ClubDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view of fragment_news_detail; the first one missing is named in the exception. */
    public static ClubDetailBinding bind(View rootView) {
        // Position i in this array feeds the i-th view argument of the constructor, so inserting
        // or moving an id without moving its cast shifts every later view into the wrong field.
        // That either binds the wrong view or throws a ClassCastException.
        int[] ids = {R.id.app_bar_layout, R.id.btn_favorite, R.id.btn_training, R.id.cb_like, R.id.club_card, R.id.coach_card, R.id.collapsing_toolbar_layout, R.id.divider, R.id.news_detail_header, R.id.news_detail_title, R.id.published_date_container, R.id.toolbar, R.id.tv_content, R.id.tv_event_date, R.id.tv_published_on, R.id.tv_related_content_title, R.id.video_card, R.id.view_loading};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the children of rootView and their descendants, so these
            // ids may sit inside nested layouts but not on rootView itself.
            v[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (v[i] == null) {
                // Stops at the first missing id. If cb_like were absent, the throw would happen at
                // i = 3 with cb_like's resource name in the message, and the fourteen ids after it
                // would go unchecked.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast, not looked up, so bind must receive the layout's top view, and that
        // view must be a CoordinatorLayout.
        return new ClubDetailBinding((CoordinatorLayout) rootView, (AppBarLayout) v[0], (FavoriteButton) v[1], (MaterialButton) v[2], (CheckBox) v[3], (ClubCoverCard) v[4], (CoachCard) v[5], (CollapsingToolbarLayout) v[6], (DividerView) v[7], (PageHeader) v[8], (TextView) v[9], (LinearLayout) v[10], (MaterialToolbar) v[11], (TextView) v[12], (TagBadge) v[13], (TextView) v[14], (TextView) v[15], (VideoCard) v[16], LoadingViewBinding.bind(v[17]));
    }
}
