/*
 * Turns the video ids reported by list rows into events on the video category fragment. onShown
 * looks up the video and emits a play request with the user's total watched seconds and the role's
 * maximum video minutes, and onHidden emits a selection event for the looked-up video. Ids with no
 * matching video are ignored.
 */
package app.ui.videos;

import events.VisibilityListener;

import fr.drameza.memberapp.MainSharedViewModel;

import app.event.PlayVideoClicked;
import app.event.VideoSelected;

import models.domain.user.RoleParams;
import models.domain.videos_training.Video;

public final class VideoItemCallback implements VisibilityListener {
    public final VideoCategoryFragment fragment;

    public VideoItemCallback(VideoCategoryFragment videoCategoryFragment) {
        this.fragment = videoCategoryFragment;
    }

    @Override
    public final void onShown(int i) {
        VideoCategoryFragment fragment = this.fragment;
        Video v = fragment.findVideoById(i);

        if (v != null) {
            MainSharedViewModel mainViewModel = fragment.getMainSharedViewModel();
            RoleParams roleParams;
            // When the user has no role parameters, the minute limit sent with the event falls
            // back to 0.
            fragment.emitEvent(new PlayVideoClicked(
                    v,
                    mainViewModel.getUser().getTotalWatchedTimeSeconds(),
                    (roleParams = mainViewModel.getUser().getSamUser().getRoleParams()) != null
                            ? roleParams.getMaxVideoMinutes() : 0
            ));
        }
    }

    @Override
    public final void onHidden(int i) {
        VideoCategoryFragment fragment = this.fragment;
        Video v = fragment.findVideoById(i);

        if (v != null) {
            fragment.emitEvent(new VideoSelected(v));
        }
    }
}
