/*
 * Inflates fragment_homepage and binds thirteen views. These are the app bar, collapsing toolbar
 * and toolbar, the header and toolbar logos, two reminder views, the featured news and news list,
 * the coach list, video card and video list, and the badge button. inflate hands the tree to bind,
 * which resolves every view through required and passes the results straight into the constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import common_ui.business_components.common.coach.coach_list.CoachList;
import common_ui.business_components.home.FeaturedNews;
import common_ui.business_components.home.NewsList;
import common_ui.business_components.home.ReminderView;
import common_ui.business_components.videos_training.video_list.VideoCard;
import common_ui.business_components.videos_training.video_list.VideoList;
import common_ui.buttons.BadgeIconButton;

import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_homepage: the collapsing header with its logos, the reminders and the
 * home sections. The suggested-coach and training cards inside it are bound by
 * CoachFollowBinding.bindCoachLayout and ExperienceCardBinding.bind on the same root.
 */
public final class FragmentHomepageBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final MaterialToolbar toolbar;
    public final AppCompatImageView homepageHeaderLogo;
    public final AppCompatImageView homepageToolbarLogo;
    /**
     * Two ReminderView fields of the same class, told apart only by their ids reminder_pass_view
     * and reminder_view.
     */
    public final ReminderView reminderPassView;
    public final ReminderView reminderView;
    public final FeaturedNews featuredNews;
    public final NewsList featuredNewsList;
    public final CoachList coachesList;
    public final VideoCard videoCard;
    public final VideoList videosList;
    public final BadgeIconButton badgeButton;

    public FragmentHomepageBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
            CollapsingToolbarLayout collapsingToolbar, MaterialToolbar toolbar,
            AppCompatImageView homepageHeaderLogo, AppCompatImageView homepageToolbarLogo,
            ReminderView reminderPassView, ReminderView reminderView, FeaturedNews featuredNews,
            NewsList featuredNewsList, CoachList coachesList, VideoCard videoCard, VideoList videosList,
            BadgeIconButton badgeButton) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.homepageHeaderLogo = homepageHeaderLogo;
        this.homepageToolbarLogo = homepageToolbarLogo;
        this.reminderPassView = reminderPassView;
        this.reminderView = reminderView;
        this.featuredNews = featuredNews;
        this.featuredNewsList = featuredNewsList;
        this.coachesList = coachesList;
        this.videoCard = videoCard;
        this.videosList = videosList;
        this.badgeButton = badgeButton;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentHomepageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params but the root is not added here. It is added just below,
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomepageBinding bind(View rootView) {
        // Java evaluates the arguments left to right, so the ids are searched in this order and
        // the first one absent is the one reported. The root is cast to CoordinatorLayout only
        // after all thirteen lookups succeed.
        return new FragmentHomepageBinding((CoordinatorLayout) rootView,
                required(rootView, R.id.app_bar_layout), required(rootView, R.id.collapsing_toolbar),
                required(rootView, R.id.toolbar), required(rootView, R.id.homepage_header_logo),
                required(rootView, R.id.homepage_toolbar_logo), required(rootView, R.id.reminder_pass_view),
                required(rootView, R.id.reminder_view), required(rootView, R.id.featured_news),
                required(rootView, R.id.featured_news_list), required(rootView, R.id.coaches_list),
                required(rootView, R.id.video_card), required(rootView, R.id.videos_list),
                required(rootView, R.id.badge_button));
    }

    /**
     * The result type is inferred from each constructor parameter, so the unchecked cast happens
     * at the call site. A view of the wrong class throws ClassCastException rather than the
     * NullPointerException below. For example, if reminder_view held a TextView, the argument in
     * that slot would fail the ReminderView cast.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        // A null result means the id is absent under rootView. The message names it by
        // getResourceName, in the package:type/entry form.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
