/*
 * Turns each screen event into one navigation step through the FragmentNavigator it holds. Sheets
 * and dialogs are shown on the host's child fragment manager, full screens go through
 * Navigator.navigateTo or replaceFragment, URLs open from the host activity, and some events start
 * activities through ActivityStarter. Arguments travel as Bundles built from key and value pairs,
 * and the keys must match what each target screen reads. Video events build VideoNavigationAction
 * or ShowCoachDialogAction objects and invoke the one the event data selects. An event type with
 * no branch throws NoWhenBranchMatchedException.
 */
package app.account.container;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import kotlin.NoWhenBranchMatchedException;

import app.base.EventHandler;

import app.screens.AuthenticationBottomSheet;
import app.screens.CountryCodeBottomSheet;

import app.evmetix.FindClubsDialog;

import lorlavex.ManageMyDuoFragment;

import base.Navigator;

import app.event.ChooseSingleClubEvent;
import app.event.CoachClicked;
import app.event.CreateGooglePassIdSuccess;
import app.event.DetailClubClicked;
import app.event.DismissClicked;
import app.event.EpisodeSelected;
import app.event.HelpClicked;
import app.event.ScreenEvent2;
import app.event.LogoutClicked;
import app.event.MoreClubInfoClicked;
import events.NewsListClicked;
import app.event.NewsSelected;
import app.event.PlayVideoClicked;
import app.event.RefreshClicked;
import app.event.ReloadClicked;
import app.event.RequestSessionClicked;
import app.event.RequestSessionSent;
import app.event.ResumeClicked;
import app.event.RetryClicked;
import app.event.SaveClicked;
import app.event.SessionClicked;
import app.event.SubmitClicked;
import app.event.SubscriptionUrlClicked;
import app.event.TrainingClicked;
import app.event.UiEvent;
import app.event.VideoPlayerStopped;
import app.event.VideoSelected;
import app.event.ViewAllClicked;

import models.domain.booking.BookingSlot;
import models.domain.booking.Instructor;
import models.domain.home.News;
import models.domain.user.Club;
import models.domain.videos_training.Video;
import models.domain.videos_training.VideoType;

import app.account2.MyVirtualPassFragment;

import kotlin.jvm.internal.Intrinsics;

import app.news2.NewsDetailFragment;
import app.news2.NewsListFragment;

import app.ui.hilt.RequestSessionFragment;
import app.ui.hilt.RequestSuccessFragment;

import allcoaches.ui.AllCoachesFragment;

import booking.flow.SessionDetailFragment;
import app.evmetix.ClubDetailFragment;
import androidx.core.os.BundleKt;

import pass.PassAction;

import kotlin.Pair;

import launcher.ActivityStarter;

import bridedex.BrideDexFragment;
import app.video.detail.EpisodeDetailModal;

import app.account.ui.RegisterPlanFragment;

public final class HomeEventHandler implements EventHandler<ScreenEvent2> {
    /**
     * All navigation goes through this navigator, so the host fragment must be attached when
     * events arrive; requireActivity and requireContext throw IllegalStateException otherwise.
     */
    public final FragmentNavigator host;

    public HomeEventHandler(FragmentNavigator fragmentNavigator) {
        this.host = fragmentNavigator;
    }

    @Override
    public final void onEvent(ScreenEvent2 event) {
        // Set only by MoreClubInfoClicked and TrainingClicked, which share the openUrl call at the
        // end of the method.
        String url;
        // A null event fails this check before any branch runs.
        Intrinsics.checkNotNullParameter(event, "event");
        FragmentNavigator navigator = this.host;
        if (event instanceof RequestSessionClicked) {
            Pair[] arguments = new Pair[1];
            RequestSessionClicked requestSessionClicked = (RequestSessionClicked) event;
            RequestSessionFragment requestSessionFragment = new RequestSessionFragment();
            Boolean isTxSession = requestSessionClicked.isTXSession;
            // The TX flag goes to the request screen under KEY_IS_TX_SESSION, and
            // RequestSessionSent below forwards its own flag to the success screen under the same
            // key.
            arguments[0] = new Pair("KEY_IS_TX_SESSION", isTxSession);
            requestSessionFragment.setArguments(Navigator.bundleOf(arguments));
            requestSessionFragment.showIn(navigator.getFragmentManager());
        } else if (event instanceof RequestSessionSent) {
            Pair[] arguments = new Pair[1];
            RequestSessionSent requestSessionSent = (RequestSessionSent) event;
            RequestSuccessFragment requestSuccessFragment = new RequestSuccessFragment();
            Boolean isTxSession = requestSessionSent.isTXSession;
            arguments[0] = new Pair("KEY_IS_TX_SESSION", isTxSession);
            requestSuccessFragment.setArguments(Navigator.bundleOf(arguments));
            requestSuccessFragment.showIn(navigator.getFragmentManager());
        } else if (event instanceof ChooseSingleClubEvent) {
            Pair[] arguments = new Pair[2];
            ChooseSingleClubEvent chooseSingleClubEvent = (ChooseSingleClubEvent) event;
            FindClubsDialog findClubsDialog = new FindClubsDialog();
            // Opens the club finder in single-selection mode with the event's club under
            // CLUB_SINGLE; the class name is the tag, so findFragmentByTag can locate the dialog.
            arguments[0] = new Pair("IS_SELECTED_SINGLE_CLUB", Boolean.TRUE);
            arguments[1] = new Pair("CLUB_SINGLE", chooseSingleClubEvent.singleClub);
            findClubsDialog.setArguments(Navigator.bundleOf(arguments));
            findClubsDialog.show(navigator.getFragmentManager(), FindClubsDialog.class.getName());
        } else if (Intrinsics.areEqual(event, NewsListClicked.INSTANCE)) {
            Navigator.navigateTo(navigator, new NewsListFragment(), 6);
        } else if (Intrinsics.areEqual(event, HelpClicked.INSTANCE)) {
            AllCoachesFragment allCoachesFragment = new AllCoachesFragment();
            Pair[] arguments = new Pair[1];
            // Help opens the coaches list with KEY_AMBASSADOR_COACHES set to TRUE.
            arguments[0] = new Pair("KEY_AMBASSADOR_COACHES", Boolean.TRUE);
            allCoachesFragment.setArguments(Navigator.bundleOf(arguments));
            Navigator.navigateTo(navigator, allCoachesFragment, 6);
        } else if (event instanceof CoachClicked) {
            Instructor instructor = ((CoachClicked) event).instructor;
            // The coach screen gets the instructor through its newInstance factory rather than
            // through a Bundle built here.
            Navigator.navigateTo(navigator, BrideDexFragment.newInstance(instructor), 6);
        } else if (event instanceof NewsSelected) {
            Pair[] arguments = new Pair[1];
            News news = ((NewsSelected) event).news;
            NewsDetailFragment newsDetailFragment = new NewsDetailFragment();
            arguments[0] = new Pair("KEY_NEWS", news);
            newsDetailFragment.setArguments(Navigator.bundleOf(arguments));
            Navigator.navigateTo(navigator, newsDetailFragment, 6);
        } else if (event instanceof SaveClicked) {
            Navigator.navigateTo(navigator, new MyVirtualPassFragment(), 6);
        } else if (event instanceof PlayVideoClicked) {
            PlayVideoClicked playVideoClicked = (PlayVideoClicked) event;
            // Both outcomes are built first and only one is invoked; type 0 is the player launch.
            VideoNavigationAction playAction = new VideoNavigationAction(this, event, 0);
            ShowCoachDialogAction quotaAction = new ShowCoachDialogAction(this);
            int allowedMinutes = playVideoClicked.maxVideoMinutes;
            // A limit of zero or less means unlimited viewing.
            boolean hasLimit = allowedMinutes > 0;
            // Watched seconds are cut to whole minutes by integer division. For example, with a
            // limit of 30 and 1830 s watched, 30 − 30 = 0, so the time-limit sheet opens; with
            // 1799 s watched, 30 − 29 = 1, so the player starts.
            int remainingMinutes = allowedMinutes - playVideoClicked.totalWatchedTimeSeconds / 60;
            if (hasLimit && remainingMinutes <= 0) {
                quotaAction.invoke();
            } else {
                playAction.invoke();
            }
        } else if (event instanceof VideoPlayerStopped) {
            VideoPlayerStopped videoPlayerStopped = (VideoPlayerStopped) event;
            VideoNavigationAction ratingAction = new VideoNavigationAction(this, event, 1);
            // The rating dialog appears only when at least one video was played; an empty list
            // does nothing.
            if (!videoPlayerStopped.playedVideos.isEmpty()) {
                ratingAction.invoke();
            }
        } else if (event instanceof VideoSelected) {
            VideoSelected videoSelected = (VideoSelected) event;
            VideoNavigationAction videoDetailAction = new VideoNavigationAction(this, event, 2);
            VideoNavigationAction seriesDetailAction = new VideoNavigationAction(this, event, 3);
            Video video = videoSelected.video;
            // Series and episodes open the series detail (type 3); every other video type opens
            // the single-video detail (type 2).
            if (video.getType() != VideoType.SERIE && video.getType() != VideoType.EPISODE) {
                videoDetailAction.invoke();
            } else {
                seriesDetailAction.invoke();
            }
        } else if (event instanceof EpisodeSelected) {
            Video video = ((EpisodeSelected) event).video;
            EpisodeDetailModal episodeDetail = new EpisodeDetailModal();
            episodeDetail.setArguments(BundleKt.bundleOf(new Pair("KEY_VIDEO", video)));
            // Episodes open as a modal sheet on the child manager instead of being pushed as a
            // screen.
            episodeDetail.showIn(navigator.getFragmentManager());
        } else if (event instanceof SessionClicked) {
            BookingSlot bookingSlot = ((SessionClicked) event).bookingSlot;
            SessionDetailFragment sessionDetail = new SessionDetailFragment();
            sessionDetail.setArguments(BundleKt.bundleOf(new Pair("KEY_BOOKING_SLOT", bookingSlot)));
            Navigator.navigateTo(navigator, sessionDetail, 6);
        } else if (event instanceof DismissClicked) {
            new AuthenticationBottomSheet().showIn(navigator.getFragmentManager());
        } else if (event instanceof SubmitClicked) {
            // Unlike navigateTo, replaceFragment swaps out the current screen, here for
            // RegisterPlanFragment.
            Navigator.replaceFragment(navigator, new RegisterPlanFragment(), false, 6);
        } else if (event instanceof SubscriptionUrlClicked) {
            String subscriptionUrl = ((SubscriptionUrlClicked) event).url;
            // requireActivity throws IllegalStateException if the host fragment is not attached to
            // an activity.
            FragmentActivity fragmentActivity = navigator.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
            Navigator.openUrl(fragmentActivity, subscriptionUrl);
        } else if (event instanceof RetryClicked) {
            FragmentActivity fragmentActivity = navigator.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
            // RetryClicked, ReloadClicked and ViewAllClicked each start an activity through
            // ActivityStarter, differing only in the second argument.
            ActivityStarter.start(fragmentActivity, 4, null, 4);
        } else if (event instanceof RefreshClicked) {
            // RefreshClicked also replaces the current screen, this time with ManageMyDuoFragment.
            Navigator.replaceFragment(navigator, new ManageMyDuoFragment(), false, 6);
        } else if (event instanceof DetailClubClicked) {
            DetailClubClicked detailClubClicked = (DetailClubClicked) event;
            Club club = detailClubClicked.club;
            ClubDetailFragment clubDetail = new ClubDetailFragment();
            // The club detail dialog receives the club plus the favourite and single-choice flags
            // from the event, under keys defined on ClubDetailFragment so the sender and the
            // reader use the same names.
            clubDetail.setArguments(BundleKt.bundleOf(new Pair(ClubDetailFragment.KEY_CLUB, club), new Pair(ClubDetailFragment.KEY_IS_FAV_CLUB, detailClubClicked.isFavoriteClub), new Pair(ClubDetailFragment.KEY_IS_SINGLE_CHOOSE, detailClubClicked.isSelectedSingleClub)));
            clubDetail.show(navigator.getFragmentManager(), ClubDetailFragment.class.getName());
        } else {
            // The remaining events use nested checks: the two URL events assign url and fall
            // through to the shared openUrl, while each other branch handles its event and
            // returns.
            if (event instanceof MoreClubInfoClicked) {
                url = ((MoreClubInfoClicked) event).url;
            } else {
                if (!(event instanceof TrainingClicked)) {
                    if (event instanceof CreateGooglePassIdSuccess) {
                        CreateGooglePassIdSuccess createGooglePassIdSuccess = (CreateGooglePassIdSuccess) event;
                        FragmentActivity fragmentActivity = navigator.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                        Navigator.openUrl(fragmentActivity, createGooglePassIdSuccess.url);
                        // Returning here keeps this branch from reaching the shared openUrl, where
                        // url would be unassigned.
                        return;
                    }
                    if (event instanceof LogoutClicked) {
                        Context context = navigator.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        // LogoutClicked opens the pass flow with the MANAGE_MY_DUO action, using
                        // the host's context.
                        navigator.openPass(context, PassAction.MANAGE_MY_DUO);
                        return;
                    }
                    if (event instanceof ResumeClicked) {
                        new CountryCodeBottomSheet().showIn(navigator.getFragmentManager());
                        return;
                    }
                    if (event instanceof ReloadClicked) {
                        FragmentActivity fragmentActivity = navigator.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                        ActivityStarter.start(fragmentActivity, 3, null, 4);
                        return;
                    }
                    if (event instanceof ViewAllClicked) {
                        FragmentActivity fragmentActivity = navigator.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                        ActivityStarter.start(fragmentActivity, 2, null, 4);
                        return;
                    }
                    // Any ScreenEvent2 subtype not handled above ends here, so each new event type
                    // needs its own branch.
                    throw new NoWhenBranchMatchedException();
                }
                url = ((TrainingClicked) event).url;
            }
            // Shared tail for MoreClubInfoClicked and TrainingClicked: open their URL from the
            // host activity.
            FragmentActivity fragmentActivity = navigator.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
            Navigator.openUrl(fragmentActivity, url);
        }
    }
}
