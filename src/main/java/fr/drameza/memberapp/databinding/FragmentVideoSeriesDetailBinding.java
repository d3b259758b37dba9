/*
 * Holds the views of the series detail screen under a CoordinatorLayout root, including a nested
 * loading view wrapped in its own binding. No inflate is offered, so bind must be given a root
 * that already exists. bind looks up fourteen ids in one loop, stops at the first null, and then
 * maps each array slot to a constructor argument by position.
 */
package fr.drameza.memberapp.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common_ui.business_components.videos_training.playing_button.PlayingButton;
import common_ui.misc.PageHeader;
import common_ui.tags.ChipTag;

import fr.metabolik.memberapp.R;

import ui.binding.LoadingViewBinding;

/**
 * The views of the series detail screen (fragment_video_series_detail), in id order.
 */
public final class FragmentVideoSeriesDetailBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final ChipTag chipTagVideoDetail;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final RecyclerView episodeList;
    /**
     * A nested binding rather than a raw view, built in bind by passing the found loading_view to
     * LoadingViewBinding.bind.
     */
    public final LoadingViewBinding loadingView;
    public final MaterialToolbar toolbar;
    public final ImageButton videoBookmarkAdd;
    public final MaterialButton videoDetailBottomPlayButton;
    public final TextView videoDetailDescription;
    public final PageHeader videoDetailHeader;
    public final ChipTag videoDetailLevel;
    public final PlayingButton videoDetailPlayButton;
    public final RecyclerView videoDetailTags;
    public final TextView videoDetailTitle;

    /**
     * Public, so callers may also assemble one directly, without bind's checks.
     */
    public FragmentVideoSeriesDetailBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
            ChipTag chipTagVideoDetail, CollapsingToolbarLayout collapsingToolbarLayout, RecyclerView episodeList,
            LoadingViewBinding loadingView, MaterialToolbar toolbar, ImageButton videoBookmarkAdd,
            MaterialButton videoDetailBottomPlayButton, TextView videoDetailDescription, PageHeader videoDetailHeader,
            ChipTag videoDetailLevel, PlayingButton videoDetailPlayButton, RecyclerView videoDetailTags,
            TextView videoDetailTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.chipTagVideoDetail = chipTagVideoDetail;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.episodeList = episodeList;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.videoBookmarkAdd = videoBookmarkAdd;
        this.videoDetailBottomPlayButton = videoDetailBottomPlayButton;
        this.videoDetailDescription = videoDetailDescription;
        this.videoDetailHeader = videoDetailHeader;
        this.videoDetailLevel = videoDetailLevel;
        this.videoDetailPlayButton = videoDetailPlayButton;
        this.videoDetailTags = videoDetailTags;
        this.videoDetailTitle = videoDetailTitle;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Finds the views in id order and throws naming the first one missing.
     */
    public static FragmentVideoSeriesDetailBinding bind(View rootView) {
        // Order here is the contract with the constructor call below: views[i] is cast for the
        // i-th argument, so inserting or moving an id shifts every later cast.
        int[] ids = {R.id.app_bar_layout, R.id.chip_tag_video_detail, R.id.collapsing_toolbar_layout, R.id.episode_list,
                R.id.loading_view, R.id.toolbar, R.id.video_bookmark_add, R.id.video_detail_bottom_play_button,
                R.id.video_detail_description, R.id.video_detail_header, R.id.video_detail_level,
                R.id.video_detail_play_button, R.id.video_detail_tags, R.id.video_detail_title};
        // Same length as ids, so each found view lands at the index of its id.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Stops at the first null; for example, a missing video_detail_header stops at i = 9
            // and ids 10 to 13 are never searched.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast throws ClassCastException if a found view is not of the expected class, and
        // the root must be a CoordinatorLayout.
        return new FragmentVideoSeriesDetailBinding((CoordinatorLayout) rootView, (AppBarLayout) views[0],
                (ChipTag) views[1], (CollapsingToolbarLayout) views[2], (RecyclerView) views[3],
                LoadingViewBinding.bind(views[4]), (MaterialToolbar) views[5], (ImageButton) views[6],
                (MaterialButton) views[7], (TextView) views[8], (PageHeader) views[9], (ChipTag) views[10],
                (PlayingButton) views[11], (RecyclerView) views[12], (TextView) views[13]);
    }
}
