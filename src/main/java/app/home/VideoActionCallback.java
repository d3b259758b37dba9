/*
 * Turns the slideshow callbacks for one video into fragment events. onShown emits PlayVideoClicked
 * with the user's watch totals, and onHidden emits VideoSelected. The position argument is ignored
 * in both.
 */
package app.home;

import app.event.PlayVideoClicked;
import app.event.VideoSelected;

import events.VisibilityListener;

import models.domain.user.RoleParams;
import models.domain.videos_training.Video;

public final class VideoActionCallback implements VisibilityListener {
    public final VideoHomepageFragment fragment;
    public final Video video;

    public VideoActionCallback(VideoHomepageFragment videosTrainingFragment, Video video) {
        this.fragment = videosTrainingFragment;
        this.video = video;
    }

    @Override
    public final void onShown(int position) {
        int initialIndex = VideoHomepageFragment.INITIAL_INDEX;
        VideoHomepageFragment videosTrainingFragment = fragment;
        int totalWatchedTimeSeconds = videosTrainingFragment.getMainSharedViewModel().getUser().getTotalWatchedTimeSeconds();
        RoleParams roleParams = videosTrainingFragment.getMainSharedViewModel().getUser().getSamUser().getRoleParams();
        // The minute limit falls back to 0 when the user has no role params; watched time is
        // passed in seconds.
        videosTrainingFragment.emitEvent(new PlayVideoClicked(video, totalWatchedTimeSeconds, roleParams != null ? roleParams.getMaxVideoMinutes() : 0));
    }

    @Override
    public final void onHidden(int position) {
        int initialIndex = VideoHomepageFragment.INITIAL_INDEX;
        VideoHomepageFragment videosTrainingFragment = fragment;
        videosTrainingFragment.emitEvent(new VideoSelected(video));
    }
}
