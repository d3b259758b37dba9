/*
 * Routes each action event from the video screens to one navigation step on the ScreenNavigator.
 * The step is pushing a screen with Navigator.navigateTo, showing a dialog in the child fragment
 * manager, starting an activity through ActivityStarter, or opening a URL. onEvent tests the event
 * type in a fixed chain of instanceof checks and returns after the first match. An ActionEvent
 * that matches none of them throws NoWhenBranchMatchedException. Play, player-stopped and
 * video-selected events go through VideoActionDispatcher or DialogViewModelLookup objects that are
 * built and invoked on the spot. withArguments is the shared helper that packs key/value pairs
 * into a screen's arguments.
 */
package app.ui.videos2;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import app.account.ui.RegisterPlanFragment;
import allcoaches.ui.AllCoachesFragment;
import app.event.ActionEvent;
import app.event.CancelClicked;
import app.event.CoachClicked;
import app.event.DetailClubClicked;
import app.event.DismissClicked;
import app.event.EpisodeSelected;
import app.event.HelpClicked;
import app.event.LeaveClicked;
import app.event.MoreClubInfoClicked;
import app.event.NotificationsClicked;
import app.event.PlayVideoClicked;
import app.event.ReloadClicked;
import app.event.RetryClicked;
import app.event.SessionClicked;
import app.event.SubmitClicked;
import app.event.SubscriptionUrlClicked;
import app.event.UiEvent;
import app.event.VideoCategorySelected;
import app.event.VideoFitnessCategorySelected;
import app.event.VideoPlayerStopped;
import app.event.VideoSelected;
import app.event.ViewAllClicked;
import app.base.UiEventListener;
import app.home.VideoHomepageFragment;
import app.screens.AuthenticationBottomSheet;
import app.ui.videos.VideoCategoryFragment;
import app.evmetix.ClubDetailFragment;
import app.video.detail.EpisodeDetailModal;
import base.Navigator;
import booking.flow.SessionDetailFragment;
import bridedex.BrideDexFragment;
import launcher.ActivityStarter;

import models.domain.booking.BookingSlot;
import models.domain.booking.Instructor;
import models.domain.user.Club;
import models.domain.videos_training.Video;
import models.domain.videos_training.VideoType;

public final class VideoEventHandler implements UiEventListener {
    /**
     * Every action goes through this navigator; its hostFragment supplies the activity for intents
     * and URLs.
     */
    public final ScreenNavigator fragment;

    public VideoEventHandler(ScreenNavigator baseFragment) {
        this.fragment = baseFragment;
    }

    @Override // app.base.UiEventListener
    public final void onEvent(UiEvent obj) {
        // Any UiEvent that is not an ActionEvent throws ClassCastException here.
        ActionEvent actionEvent = (ActionEvent) obj;
        if (actionEvent instanceof NotificationsClicked) {
            // No category id and not fitness, so the category screen gets no KEY_CATEGORY_ID.
            selectCategory(null, false);
            return;
        }
        if (actionEvent instanceof VideoCategorySelected) {
            selectCategory(((VideoCategorySelected) actionEvent).videoCategoryId, false);
            return;
        }
        if (actionEvent instanceof VideoFitnessCategorySelected) {
            selectCategory(((VideoFitnessCategorySelected) actionEvent).fitnessCategoryId, true);
            return;
        }
        if (actionEvent instanceof HelpClicked) {
            ScreenNavigator baseFragment = this.fragment;
            AllCoachesFragment allCoachesFragment = new AllCoachesFragment();
            Pair[] pairs = new Pair[1];
            // The coaches screen always opens with the ambassador filter set to false.
            pairs[0] = new Pair("KEY_AMBASSADOR_COACHES", Boolean.FALSE);
            allCoachesFragment.setArguments(BundleKt.bundleOf(pairs));
            Navigator.navigateTo(baseFragment, allCoachesFragment, 6);
            return;
        }
        if (actionEvent instanceof CoachClicked) {
            Instructor instructor = ((CoachClicked) actionEvent).instructor;
            ScreenNavigator baseFragment2 = this.fragment;
            Navigator.navigateTo(baseFragment2, BrideDexFragment.newInstance(instructor), 6);
            return;
        }
        if (actionEvent instanceof SubmitClicked) {
            Navigator.navigateTo(this.fragment, new RegisterPlanFragment(), 6);
            return;
        }
        if (actionEvent instanceof ViewAllClicked) {
            ScreenNavigator baseFragment3 = this.fragment;
            FragmentActivity fragmentActivityRequireActivity = baseFragment3.hostFragment.requireActivity();
            // ViewAllClicked, ReloadClicked and RetryClicked differ only in the second argument
            // passed to ActivityStarter.start: 2, 3 and 4.
            ActivityStarter.start(fragmentActivityRequireActivity, 2, (String) null, 4);
            return;
        }
        if (actionEvent instanceof ReloadClicked) {
            ScreenNavigator baseFragment4 = this.fragment;
            FragmentActivity fragmentActivityRequireActivity2 = baseFragment4.hostFragment.requireActivity();
            ActivityStarter.start(fragmentActivityRequireActivity2, 3, (String) null, 4);
            return;
        }
        if (actionEvent instanceof LeaveClicked) {
            ScreenNavigator baseFragment5 = this.fragment;
            // Same sheet and tag as the out-of-minutes path that goes through
            // DialogViewModelLookup kind 4.
            new TimeLimitBottomSheet().show(baseFragment5.getChildFragmentManager(), TimeLimitBottomSheet.class.getName());
            return;
        }
        if (actionEvent instanceof PlayVideoClicked) {
            PlayVideoClicked playVideoClicked = (PlayVideoClicked) actionEvent;
            VideoActionDispatcher videoActionDispatcher = new VideoActionDispatcher(this, actionEvent, 0);
            DialogViewModelLookup dialogViewModelLookup = new DialogViewModelLookup(this, 4);
            // For example, with a limit of 30 and 1805 seconds watched, 1805 / 60 truncates to 30,
            // so 30 - 30 = 0 opens the sheet. With 1799 seconds, 29 minutes count and 1 is left,
            // so the player opens.
            int maxVideoMinutes = playVideoClicked.maxVideoMinutes;
            // A limit of 0 or less counts as no limit, and the player always opens.
            boolean hasLimit = maxVideoMinutes > 0;
            // With a limit and no minutes left, the time limit sheet opens instead of the player
            if (hasLimit && maxVideoMinutes - (playVideoClicked.totalWatchedTimeSeconds / 60) <= 0) {
                dialogViewModelLookup.invoke();
                return;
            } else {
                videoActionDispatcher.invoke();
                return;
            }
        }
        if (actionEvent instanceof VideoPlayerStopped) {
            VideoPlayerStopped videoPlayerStopped = (VideoPlayerStopped) actionEvent;
            VideoActionDispatcher videoActionDispatcher2 = new VideoActionDispatcher(this, actionEvent, 1);
            // An empty played list does nothing, so the rating dialog only appears after at least
            // one video was played.
            if (!videoPlayerStopped.playedVideos.isEmpty()) {
                videoActionDispatcher2.invoke();
                return;
            }
            return;
        }
        if (actionEvent instanceof VideoSelected) {
            VideoSelected videoSelected = (VideoSelected) actionEvent;
            VideoActionDispatcher videoActionDispatcher3 = new VideoActionDispatcher(this, actionEvent, 2);
            VideoActionDispatcher videoActionDispatcher4 = new VideoActionDispatcher(this, actionEvent, 3);
            Video video = videoSelected.video;
            // Series and episodes go to the series detail screen (kind 3); every other type goes
            // to the video detail screen (kind 2).
            if (video.getType() == VideoType.SERIE || video.getType() == VideoType.EPISODE) {
                videoActionDispatcher4.invoke();
                return;
            } else {
                videoActionDispatcher3.invoke();
                return;
            }
        }
        if (actionEvent instanceof EpisodeSelected) {
            Video video2 = ((EpisodeSelected) actionEvent).video;
            ScreenNavigator baseFragment6 = this.fragment;
            // Episodes open as a modal in the child fragment manager instead of being pushed as a
            // screen.
            withArguments(new EpisodeDetailModal(), new Pair("KEY_VIDEO", video2)).show(baseFragment6.getChildFragmentManager(), EpisodeDetailModal.class.getName());
            return;
        }
        if (actionEvent instanceof SessionClicked) {
            BookingSlot bookingSlot = ((SessionClicked) actionEvent).bookingSlot;
            ScreenNavigator baseFragment7 = this.fragment;
            Navigator.navigateTo(baseFragment7, withArguments(new SessionDetailFragment(), new Pair("KEY_BOOKING_SLOT", bookingSlot)), 6);
            return;
        }
        if (actionEvent instanceof DismissClicked) {
            // DismissClicked opens the authentication sheet rather than closing anything.
            new AuthenticationBottomSheet().show(this.fragment.getChildFragmentManager());
            return;
        }
        if (actionEvent instanceof SubscriptionUrlClicked) {
            String str = ((SubscriptionUrlClicked) actionEvent).url;
            ScreenNavigator baseFragment8 = this.fragment;
            FragmentActivity fragmentActivityRequireActivity3 = baseFragment8.hostFragment.requireActivity();
            Navigator.openUrl(fragmentActivityRequireActivity3, str);
            return;
        }
        if (actionEvent instanceof RetryClicked) {
            ScreenNavigator baseFragment9 = this.fragment;
            FragmentActivity fragmentActivityRequireActivity4 = baseFragment9.hostFragment.requireActivity();
            ActivityStarter.start(fragmentActivityRequireActivity4, 4, (String) null, 4);
            return;
        }
        if (actionEvent instanceof DetailClubClicked) {
            DetailClubClicked detailClubClicked = (DetailClubClicked) actionEvent;
            Club club = detailClubClicked.club;
            ScreenNavigator baseFragment10 = this.fragment;
            // The club detail sheet receives the club and both of the event's flags as arguments
            // and is tagged with its class name.
            withArguments(new ClubDetailFragment(), new Pair(ClubDetailFragment.KEY_CLUB, club), new Pair(ClubDetailFragment.KEY_IS_FAV_CLUB, detailClubClicked.isFavoriteClub), new Pair(ClubDetailFragment.KEY_IS_SINGLE_CHOOSE, detailClubClicked.isSelectedSingleClub)).show(baseFragment10.getChildFragmentManager(), ClubDetailFragment.class.getName());
            return;
        }
        if (actionEvent instanceof MoreClubInfoClicked) {
            MoreClubInfoClicked moreClubInfoClicked = (MoreClubInfoClicked) actionEvent;
            ScreenNavigator baseFragment11 = this.fragment;
            FragmentActivity fragmentActivityRequireActivity5 = baseFragment11.hostFragment.requireActivity();
            Navigator.openUrl(fragmentActivityRequireActivity5, moreClubInfoClicked.url);
            return;
        }
        // CancelClicked is the last accepted type; anything that reaches here otherwise throws.
        if (!(actionEvent instanceof CancelClicked)) {
            throw new NoWhenBranchMatchedException();
        }
        // Flag 0 is not POP_BACK_STACK_INCLUSIVE, so this pops entries above the
        // VideoHomepageFragment entry and leaves that entry in place.
        this.fragment.getChildFragmentManager().popBackStack(VideoHomepageFragment.class.getName(), 0);
    }

    /**
     * Opens the category screen: a video category, a fitness category when isFitnessCategory, or
     * the favourites when categoryId is null.
     */
    private void selectCategory(Integer categoryId, boolean isFitnessCategory) {
        // The id key is left out rather than stored as a sentinel when categoryId is null.
        Bundle args = new Bundle();
        if (categoryId != null) {
            args.putInt("KEY_CATEGORY_ID", categoryId);
        }
        args.putBoolean("KEY_IS_CATEGORY_FITNESS_ID", isFitnessCategory);
        VideoCategoryFragment fragment = new VideoCategoryFragment();
        fragment.setArguments(args);
        // Unlike the other screens, this goes through the navigator's own navigateTo and not
        // Navigator.navigateTo.
        this.fragment.navigateTo(fragment);
    }

    /**
     * Sets the screen's arguments from the key/value pairs, as the screens' newInstance factories
     * did, and returns it.
     */
    static <F extends Fragment> F withArguments(F fragment, Pair... pairs) {
        // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold.
        fragment.setArguments(BundleKt.bundleOf(pairs));
        return fragment;
    }
}
