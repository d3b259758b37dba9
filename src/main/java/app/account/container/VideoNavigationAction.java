/*
 * One callback class covers four video navigations, picked by actionType for the event it holds.
 * Type 0 starts PlayerActivity through the host's result launcher, 1 shows the rating dialog for
 * the played videos, 2 pushes the video detail screen, and any other value pushes the series
 * detail screen. The event's class must match the type, since navigate casts the event to match
 * it.
 */
package app.account.container;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import fr.drameza.memberapp.features.main.videos_training.player.PlayerActivity;

import kotlin.jvm.internal.Lambda;
import base.Navigator;

import java.util.List;

import app.event.ScreenEvent2;
import app.event.PlayVideoClicked;
import app.event.VideoPlayerStopped;
import app.event.VideoSelected;

import models.domain.videos_training.Video;

import kotlin.Unit;

import app.video.detail.VideoDetailFragment;

import app.video.detail.VideoSeriesDetailFragment;
import androidx.core.os.BundleKt;
import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import androidx.activity.result.ActivityResultLauncher;

import app.ui.videos2.VideoRatingDialog;

public final class VideoNavigationAction extends Lambda implements Function0 {
    /**
     * HomeEventHandler passes 0 to 3; any value other than 0, 1 or 2 takes the series branch.
     */
    public final int actionType;
    public final HomeEventHandler handler;
    public final ScreenEvent2 event;

    public VideoNavigationAction(HomeEventHandler homeEventHandler, ScreenEvent2 homeEvent, int actionType) {
        super(0);
        this.actionType = actionType;
        this.handler = homeEventHandler;
        this.event = homeEvent;
    }

    public final void navigate() {
        FragmentNavigator navigator = this.handler.host;
        switch (this.actionType) {
            case 0: {
                // Opens the player and waits for its result
                Video video = ((PlayVideoClicked) this.event).video;
                Fragment fragment = navigator.fragment;
                ActivityResultLauncher launcher = navigator.startVideoPlayerForResult;
                // requireActivity throws if the host fragment is detached when the callback runs.
                Intent intent = new Intent(fragment.requireActivity(), PlayerActivity.class);
                // The video travels as an Intent extra under VIDEO, so Video must be Parcelable or
                // Serializable for putExtra to accept it.
                intent.putExtra("VIDEO", video);
                // Launching through the host's registered launcher delivers the player's result to
                // that launcher's callback, not to this method.
                launcher.launch(intent);
                return;
            }
            case 1: {
                List playedVideos = ((VideoPlayerStopped) this.event).playedVideos;
                VideoRatingDialog.Companion.newInstance(playedVideos).show(navigator.getFragmentManager(), VideoRatingDialog.class.getName());
                return;
            }
            case 2: {
                Video video = ((VideoSelected) this.event).video;
                VideoDetailFragment detail = new VideoDetailFragment();
                // Both detail screens read the video under their own KEY_VIDEO constant.
                detail.setArguments(BundleKt.bundleOf(new Pair(VideoDetailFragment.KEY_VIDEO, video)));
                Navigator.navigateTo(navigator, detail, 6);
                return;
            }
            default: {
                Video video = ((VideoSelected) this.event).video;
                VideoSeriesDetailFragment seriesDetail = new VideoSeriesDetailFragment();
                seriesDetail.setArguments(BundleKt.bundleOf(new Pair(VideoSeriesDetailFragment.KEY_VIDEO, video)));
                Navigator.navigateTo(navigator, seriesDetail, 6);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch delegates to navigate, which does the per-type switch, and always returns
        // Unit.
        switch (this.actionType) {
            case 0:
                navigate();
                return unit;
            case 1:
                navigate();
                return unit;
            case 2:
                navigate();
                return unit;
            default:
                navigate();
                return unit;
        }
    }
}
