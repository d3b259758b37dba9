package app.video.detail;

import android.view.View;

import app.event.EpisodeSelected;
import app.event.PlayVideoClicked;

import executors.Intrinsics;

import hi.Function1Lambda;

import ii.LambdaImpl;

import models.domain.user.RoleParams;
import models.domain.videos_training.Video;

import vh.Unit;

/**
 * Index 0 emits an episode-selected event, and index 1 emits a play event, both for a Video. Any
 * other index takes a Boolean and toggles the play button.
 */
public final class VideoSelectionHandler extends LambdaImpl implements Function1Lambda {
    public final int index;
    public final VideoSeriesDetailFragment owner;

    public VideoSelectionHandler(VideoSeriesDetailFragment videoSeriesDetailFragment, int i) {
        super(1);
        this.index = i;
        this.owner = videoSeriesDetailFragment;
    }

    public final void handleVideoSelected(Video video) {
        VideoSeriesDetailFragment owner = this.owner;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(video, "it");
                // Links the passed Video to the owning series before the event is emitted, so
                // whoever handles the event sees that link.
                video.setLinkedSeries(owner.video);
                owner.emitEvent(new EpisodeSelected(video));
                break;
            default:
                Intrinsics.checkNotNullParameter(video, "it");
                video.setLinkedSeries(owner.video);
                RoleParams roleParams;
                // If the user has no role params, the play event carries 0 as its maximum video
                // minutes.
                owner.emitEvent(new PlayVideoClicked(video,
                        owner.getSharedViewModel().getUser().getTotalWatchedTimeSeconds(),
                        (roleParams = owner.getSharedViewModel().getUser().getSamUser().getRoleParams()) != null
                                ? roleParams.getMaxVideoMinutes() : 0));
                break;
        }
    }

    @Override // hi.Function1Lambda
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VideoSeriesDetailFragment owner = this.owner;
        switch (this.index) {
            case 0:
                handleVideoSelected((Video) obj);
                break;
            case 1:
                handleVideoSelected((Video) obj);
                break;
            default:
                boolean visibility = ((Boolean) obj).booleanValue();
                View playButton = owner.getBinding8().playButton;
                Intrinsics.checkNotNullExpressionValue(playButton, "videoDetailBottomPlayButton");
                // true shows the button with VISIBLE (0), and false removes it with GONE (8).
                playButton.setVisibility(visibility ? 0 : 8);
                break;
        }
        return unit;
    }
}
