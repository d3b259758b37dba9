/*
 * Routes screen events from the account area to their destinations. Depending on its type, an
 * event is passed to one of two AccountEventHandler instances, opens a fragment or dialog through
 * the AccountVideoNavigator, opens a URL or pass action, or pops the child back stack. onEvent is
 * the UiEventListener entry point and narrows the event to ScreenEvent before dispatch. Some
 * branches choose between deferred actions (TrainingDialogAction, VideoLaunchAction), each built
 * with this router and an index, and run at most one of them.
 */
package app.account;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.Collection;

import app.base.UiEventListener;
import androidx.core.os.BundleKt;
import app.video.detail.EpisodeDetailModal;
import booking.flow.SessionDetailFragment;
import bridedex.BrideDexFragment;
import app.evmetix.ClubDetailFragment;
import app.event.AcceptClicked;
import app.event.CoachClicked;
import app.event.ContactSupportClicked;
import app.event.ContactUsClicked;
import app.event.CreateGooglePassIdSuccess;
import app.event.DeclineClicked;
import app.event.DetailClubClicked;
import app.event.DialogEvent;
import app.event.DismissClicked;
import app.event.EpisodeSelected;
import app.event.JoinClicked;
import app.event.LogoutClicked;
import app.event.MoreClubInfoClicked;
import app.event.MyBookingClicked;
import app.event.NavigationEvent;
import app.event.NextClicked2;
import app.event.PassDuoValidated;
import app.event.PlayVideoClicked;
import app.event.PrevClicked;
import app.event.ReplyClicked;
import app.event.ReportClicked;
import app.event.RetryClicked;
import app.event.ScreenEvent;
import app.event.SearchClicked;
import app.event.SessionClicked;
import app.event.ShowLessClicked;
import app.event.SkipClicked2;
import app.event.SubmitClicked;
import app.event.SubscriptionUrlClicked;
import app.event.UiEvent;
import app.event.UnfollowClicked;
import app.event.VideoPlayerStopped;
import app.event.VideoSelected;
import app.evmetix.EvmeTixFragment;
import app.evmetix.FindClubsDialog;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import launcher.ActivityStarter;
import models.domain.videos_training.Video;
import models.domain.videos_training.VideoType;
import app.mygoals.MyGoalsFragment;
import base.Navigator;
import app.onboarding.FavoriteActivitiesFragment;
import pass.PassAction;
import app.screens.AuthenticationBottomSheet;
import app.tracking.FreemiumTrackingFragment;
import app.account.ui.DuoWalletPassFragment;
import app.account.ui.EditPhoneNumberFragment;
import app.account.ui.DuoVirtualPassFragment;
import app.account.ui.RegisterPlanFragment;
import app.account.ui.RegisteredDuoPassDialog;

public final class EventRouter implements UiEventListener {
    /**
     * Supplies the child fragment manager, the hosting fragment and navigation for every branch
     * that opens UI.
     */
    public final AccountVideoNavigator activity;
    /**
     * Both handlers take the same kinds of calls; which one receives an event is decided only by
     * the branch in handleEvent.
     */
    public final AccountEventHandler primaryHandler;
    public final AccountEventHandler secondaryHandler;

    public EventRouter(AccountVideoNavigator activity, AccountEventHandler primaryHandler, AccountEventHandler secondaryHandler) {
        this.activity = activity;
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
    }

    @Override
    public final void onEvent(UiEvent event) {
        // The cast throws ClassCastException for any UiEvent that is not a ScreenEvent, so only
        // screen events may reach this listener.
        handleEvent((ScreenEvent) event);
    }

    /**
     * Types are tested top to bottom and the first match wins, so an event that is an instance of
     * several checked types takes the earliest branch.
     */
    public final void handleEvent(ScreenEvent event) {
        AccountVideoNavigator accountActivity = this.activity;
        // NextClicked2 and ReportClicked make the same call, but NextClicked2 goes to the primary
        // handler and ReportClicked to the secondary one.
        if (event instanceof NextClicked2) {
            this.primaryHandler.openDefaultSection();
        } else if (event instanceof ReportClicked) {
            this.secondaryHandler.openDefaultSection();
        } else if (event instanceof DialogEvent) {
            // DialogEvent goes to the primary handler's handleSecondEvent, while NavigationEvent
            // goes to the secondary handler's handleFirstEvent.
            this.primaryHandler.handleSecondEvent((DialogEvent) event);
        } else if (event instanceof NavigationEvent) {
            this.secondaryHandler.handleFirstEvent((NavigationEvent) event);
        } else if (event instanceof AcceptClicked) {
            Navigator.navigateTo(accountActivity, new EvmeTixFragment(), false, 6);
        } else if (event instanceof ReplyClicked) {
            Navigator.navigateTo(accountActivity, new MyGoalsFragment(), false, 6);
        } else if (event instanceof JoinClicked) {
            Navigator.navigateTo(accountActivity, new FavoriteActivitiesFragment(), false, 6);
        } else if (event instanceof UnfollowClicked) {
            new FindClubsDialog().show(accountActivity.getChildFragmentManager(), FindClubsDialog.class.getName());
        } else if (event instanceof MyBookingClicked) {
            MyBookingClicked myBookingEvent = (MyBookingClicked) event;
            // Both actions are built up front, but only one runs: index 1 when isGuest is true,
            // index 0 otherwise.
            TrainingDialogAction actionIfFalse = new TrainingDialogAction(this, 0);
            TrainingDialogAction actionIfTrue = new TrainingDialogAction(this, 1);
            if (myBookingEvent.isGuest) {
                actionIfTrue.run();
            } else {
                actionIfFalse.run();
            }
        } else if (event instanceof RetryClicked) {
            // requireActivity throws IllegalStateException if the host fragment is not attached
            // when this event arrives.
            FragmentActivity activity = accountActivity.fragment.requireActivity();
            ActivityStarter.start(activity, 4, null, 4);
        } else if (event instanceof ShowLessClicked) {
            Navigator.navigateTo(accountActivity, new DuoVirtualPassFragment(), false, 6);
        } else if (event instanceof PlayVideoClicked) {
            PlayVideoClicked playClicked = (PlayVideoClicked) event;
            VideoLaunchAction launchAction = new VideoLaunchAction(this, event, 0);
            // Index 0 launches playback; the index 2 action runs instead when a maximum is set and
            // no whole minutes of it remain.
            TrainingDialogAction limitAction = new TrainingDialogAction(this, 2);
            // a maximum of 0 or less means the watch time is not limited
            boolean hasMaxVideoMinutes = playClicked.maxVideoMinutes > 0;
            // Integer division drops partial minutes. With a maximum of 30, 1799 seconds counts as
            // 29 minutes, leaving 1 and launching the video; 1800 seconds leaves 0 and runs the
            // limit action.
            int watchedMinutes = playClicked.totalWatchedTimeSeconds / 60;
            if (!hasMaxVideoMinutes || (playClicked.maxVideoMinutes - watchedMinutes) > 0) {
                launchAction.run();
            } else {
                limitAction.run();
            }
        } else if (event instanceof VideoPlayerStopped) {
            VideoPlayerStopped stopped = (VideoPlayerStopped) event;
            VideoLaunchAction launchAction = new VideoLaunchAction(this, event, 1);
            // Nothing runs when no videos were played; otherwise action index 1 handles the stop.
            if (!((Collection) stopped.playedVideos).isEmpty()) {
                launchAction.run();
            }
        } else if (event instanceof VideoSelected) {
            VideoSelected selected = (VideoSelected) event;
            VideoLaunchAction launchAction = new VideoLaunchAction(this, event, 2);
            VideoLaunchAction seriesAction = new VideoLaunchAction(this, event, 3);
            // Series and episodes go through action index 3; every other video type goes through
            // index 2.
            if (selected.video.getType() == VideoType.SERIE || selected.video.getType() == VideoType.EPISODE) {
                seriesAction.run();
            } else {
                launchAction.run();
            }
        } else if (event instanceof EpisodeSelected) {
            EpisodeSelected episodeSelected = (EpisodeSelected) event;
            Video video = episodeSelected.video;
            EpisodeDetailModal episodeDetail = new EpisodeDetailModal();
            // The video is passed under KEY_VIDEO, and the modal is tagged with its class name in
            // the child fragment manager.
            episodeDetail.setArguments(BundleKt.bundleOf(new Pair("KEY_VIDEO", video)));
            episodeDetail.show(accountActivity.getChildFragmentManager(), EpisodeDetailModal.class.getName());
        } else if (event instanceof SessionClicked) {
            SessionClicked sessionClicked = (SessionClicked) event;
            SessionDetailFragment sessionDetail = new SessionDetailFragment();
            sessionDetail.setArguments(BundleKt.bundleOf(new Pair("KEY_BOOKING_SLOT", sessionClicked.bookingSlot)));
            // This navigateTo overload takes no boolean flag, unlike the fragment pushes above.
            Navigator.navigateTo(accountActivity, sessionDetail, 6);
        } else if (event instanceof DismissClicked) {
            new AuthenticationBottomSheet().showIn(accountActivity.getChildFragmentManager());
        } else if (event instanceof SubmitClicked) {
            Navigator.navigateTo(accountActivity, new RegisterPlanFragment(), false, 6);
        } else if (event instanceof SubscriptionUrlClicked) {
            // SubscriptionUrlClicked, MoreClubInfoClicked and CreateGooglePassIdSuccess each open
            // their own url through Navigator.openUrl from the host activity.
            String url = ((SubscriptionUrlClicked) event).url;
            FragmentActivity activity = accountActivity.fragment.requireActivity();
            Navigator.openUrl(activity, url);
        } else if (event instanceof DetailClubClicked) {
            DetailClubClicked detailClubClicked = (DetailClubClicked) event;
            ClubDetailFragment clubDetail = new ClubDetailFragment();
            // The club and the favourite and single-selection flags are passed as arguments under
            // the detail fragment's own keys.
            clubDetail.setArguments(BundleKt.bundleOf(new Pair(ClubDetailFragment.KEY_CLUB, detailClubClicked.club), new Pair(ClubDetailFragment.KEY_IS_FAV_CLUB, detailClubClicked.isFavoriteClub), new Pair(ClubDetailFragment.KEY_IS_SINGLE_CHOOSE, detailClubClicked.isSelectedSingleClub)));
            clubDetail.show(accountActivity.getChildFragmentManager(), ClubDetailFragment.class.getName());
        } else if (event instanceof CoachClicked) {
            CoachClicked coachClicked = (CoachClicked) event;
            Navigator.navigateTo(accountActivity, BrideDexFragment.newInstance(coachClicked.instructor), 6);
        } else if (event instanceof MoreClubInfoClicked) {
            MoreClubInfoClicked moreInfo = (MoreClubInfoClicked) event;
            FragmentActivity activity = accountActivity.fragment.requireActivity();
            Navigator.openUrl(activity, moreInfo.url);
        } else if (event instanceof SearchClicked) {
            // With flags 0, popBackStack removes the entries above the one named after
            // MyAccountFragment but keeps that entry; the wallet pass fragment is then shown.
            accountActivity.getChildFragmentManager().popBackStack(MyAccountFragment.class.getName(), 0);
            new DuoWalletPassFragment().showIn(accountActivity.getChildFragmentManager());
        } else if (event instanceof CreateGooglePassIdSuccess) {
            CreateGooglePassIdSuccess createPassIdSuccess = (CreateGooglePassIdSuccess) event;
            FragmentActivity activity = accountActivity.fragment.requireActivity();
            Navigator.openUrl(activity, createPassIdSuccess.url);
        } else if (event instanceof PrevClicked) {
            Context context = accountActivity.fragment.requireContext();
            // The three pass branches differ only in the PassAction passed with the fragment's
            // context: NFC_DISABLE, DUO_INFO or MANAGE_MY_DUO.
            accountActivity.openPass(context, PassAction.NFC_DISABLE);
        } else if (event instanceof ContactUsClicked) {
            Context context = accountActivity.fragment.requireContext();
            accountActivity.openPass(context, PassAction.DUO_INFO);
        } else if (event instanceof LogoutClicked) {
            Context context = accountActivity.fragment.requireContext();
            accountActivity.openPass(context, PassAction.MANAGE_MY_DUO);
        } else if (event instanceof DeclineClicked) {
            // Returns to the MyAccountFragment entry without showing anything else, using the same
            // pop as SearchClicked.
            accountActivity.getChildFragmentManager().popBackStack(MyAccountFragment.class.getName(), 0);
        } else if (event instanceof PassDuoValidated) {
            EditPhoneNumberFragment fragment = new EditPhoneNumberFragment();
            // The validated pass is handed to the phone number editor under PASS_DUO.
            fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("PASS_DUO", ((PassDuoValidated) event).passDuo)}));
            fragment.showIn(accountActivity.getChildFragmentManager());
        } else if (event instanceof SkipClicked2) {
            new RegisteredDuoPassDialog().showIn(accountActivity.getChildFragmentManager());
        } else {
            // ContactSupportClicked is the last accepted type; any event that matched no earlier
            // branch and is not this type throws NoWhenBranchMatchedException.
            if (!(event instanceof ContactSupportClicked)) {
                throw new NoWhenBranchMatchedException();
            }
            Navigator.navigateTo(accountActivity, new FreemiumTrackingFragment(), false, 6);
        }
    }
}
