/*
 * Deferred video actions built by VideoEventHandler, each holding the handler and the event that
 * triggered it. invoke runs dispatch and returns Unit. Kind 0 launches PlayerActivity through the
 * navigator's result launcher, and kind 1 shows VideoRatingDialog for the played videos. Kind 2
 * pushes VideoDetailFragment, and any other kind pushes VideoSeriesDetailFragment. The event must
 * match the kind: PlayVideoClicked for 0, VideoPlayerStopped for 1, and VideoSelected for 2 and 3;
 * otherwise dispatch throws ClassCastException.
 */
package app.ui.videos2;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import app.event.ActionEvent;
import app.event.PlayVideoClicked;
import app.event.VideoPlayerStopped;
import app.event.VideoSelected;
import app.video.detail.VideoDetailFragment;
import app.video.detail.VideoSeriesDetailFragment;
import base.Navigator;

import fr.drameza.memberapp.features.main.videos_training.player.PlayerActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import models.domain.videos_training.Video;

public final class VideoActionDispatcher extends Lambda implements Function0 {
    public final int kind;
    public final VideoEventHandler handler;
    /**
     * Cast to a specific event type inside dispatch according to kind.
     */
    public final ActionEvent event;

    public VideoActionDispatcher(VideoEventHandler videoEventHandler, ActionEvent actionEvent, int i) {
        super(0);
        this.kind = i;
        this.handler = videoEventHandler;
        this.event = actionEvent;
    }

    public final void dispatch() {
        switch (this.kind) {
            case 0:
                ScreenNavigator baseFragment0 = this.handler.fragment;
                Video video0 = ((PlayVideoClicked) this.event).video;
                Fragment hostFragment = baseFragment0.hostFragment;
                ActivityResultLauncher startVideoPlayerForResult = baseFragment0.startVideoPlayerForResult;
                // The intent is built against the host fragment's activity, which must be
                // attached.
                Intent intent = new Intent(hostFragment.requireActivity(), PlayerActivity.class);
                // "VIDEO" is the same key VideoIntentExtras.getVideoExtra reads the video back
                // from.
                intent.putExtra("VIDEO", video0);
                // The player's result goes to whatever callback was registered with this launcher,
                // not back to this object.
                startVideoPlayerForResult.launch(intent);
                return;
            case 1:
                ScreenNavigator baseFragment = this.handler.fragment;
                List<Video> list = ((VideoPlayerStopped) this.event).playedVideos;
                // The dialog is shown in the navigator's child fragment manager, tagged with its
                // class name.
                VideoRatingDialog.Companion.newInstance(list).show(baseFragment.getChildFragmentManager(), VideoRatingDialog.class.getName());
                return;
            case 2:
                ScreenNavigator baseFragment2 = this.handler.fragment;
                Video video = ((VideoSelected) this.event).video;
                // The video is stored in the screen's arguments under
                // VideoDetailFragment.KEY_VIDEO through withArguments.
                Navigator.navigateTo(baseFragment2, VideoEventHandler.withArguments(new VideoDetailFragment(), new Pair(VideoDetailFragment.KEY_VIDEO, video)), 6);
                return;
            // The default covers kind 3, which VideoEventHandler uses for series and episodes.
            default:
                ScreenNavigator baseFragment3 = this.handler.fragment;
                Video video2 = ((VideoSelected) this.event).video;
                Navigator.navigateTo(baseFragment3, VideoEventHandler.withArguments(new VideoSeriesDetailFragment(), new Pair(VideoSeriesDetailFragment.KEY_VIDEO, video2)), 6);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind runs dispatch and returns Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                dispatch();
                return Unit.INSTANCE;
            case 1:
                dispatch();
                return Unit.INSTANCE;
            case 2:
                dispatch();
                return Unit.INSTANCE;
            default:
                dispatch();
                return Unit.INSTANCE;
        }
    }
}
