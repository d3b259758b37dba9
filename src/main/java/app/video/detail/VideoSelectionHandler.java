/*
 * Callback for VideoSeriesDetailFragment whose index picks the action. Index 0 emits
 * EpisodeSelected for the given video and index 1 emits PlayVideoClicked. Any other index takes a
 * Boolean and shows or hides the bottom play button. VideoStateObserver creates indexes 0 and 1
 * for each new ContentAdapter.
 */
package app.video.detail;

import android.view.View;

import app.event.EpisodeSelected;
import app.event.PlayVideoClicked;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import models.domain.user.RoleParams;
import models.domain.videos_training.Video;

import kotlin.Unit;

public final class VideoSelectionHandler extends Lambda implements Function1 {
    public final int index;
    public final VideoSeriesDetailFragment owner;

    public VideoSelectionHandler(VideoSeriesDetailFragment videoSeriesDetailFragment, int i) {
        super(1);
        this.index = i;
        this.owner = videoSeriesDetailFragment;
    }

    /**
     * Shared by indexes 0 and 1. Its default branch handles index 1, the only other value invoke
     * sends here.
     */
    public final void handleVideoSelected(Video video) {
        VideoSeriesDetailFragment owner = this.owner;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(video, "it");
                // The series is attached before emitting, so the event carries a video linked to
                // its series.
                video.setLinkedSeries(owner.getSeries());
                owner.emitEvent(new EpisodeSelected(video));
                break;
            default:
                Intrinsics.checkNotNullParameter(video, "it");
                video.setLinkedSeries(owner.getSeries());
                RoleParams roleParams;
                // The limit falls back to 0 when the user has no role params. For example, a user
                // with 600 watched seconds and no role params emits the video with 600 and 0.
                owner.emitEvent(new PlayVideoClicked(video,
                        owner.getSharedViewModel().getUser().getTotalWatchedTimeSeconds(),
                        (roleParams = owner.getSharedViewModel().getUser().getSamUser().getRoleParams()) != null
                                ? roleParams.getMaxVideoMinutes() : 0));
                break;
        }
    }

    @Override // Function1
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
                View playButton = owner.getBinding().videoDetailBottomPlayButton;
                Intrinsics.checkNotNullExpressionValue(playButton, "videoDetailBottomPlayButton");
                playButton.setVisibility(visibility ? 0 : 8);
                break;
        }
        return unit;
    }
}
