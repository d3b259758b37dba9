/*
 * Handles three buttons of the player screen, chosen by the int given at construction: 0 hides the
 * suggestions, 1 switches to the similar lesson and any other value to the stretching video.
 * Switching resets the play counters, clears both suggestions and reloads the video and its
 * details.
 */
package videos.player;

import android.view.View;

import fr.drameza.memberapp.features.main.videos_training.player.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

import models.domain.videos_training.Video;

public final class PlayerClickListener implements View.OnClickListener {
    public final int onClick;
    public final PlayerActivity activity;

    public PlayerClickListener(PlayerActivity activity, int i) {
        this.onClick = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i3 = this.onClick;
        PlayerActivity playerActivity = activity;
        switch (i3) {
            case 0:
                PlayerActivity this$0 = playerActivity;
                int i = PlayerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.hideSuggestedVideos();
                return;
            case 1:
                PlayerActivity this$02 = playerActivity;
                int i2 = PlayerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Does nothing when no similar lesson was received.
                Video video = this$02.similarLessonVideo;
                if (video != null) {
                    this$02.video = video;
                    // Zero makes PlayerStateListener store the new video's duration at its next
                    // ready state.
                    this$02.remotePlayedTime = 0L;
                    this$02.totalPlayedTime = 0L;
                    // Both suggestions are cleared so the old ones cannot be chosen again;
                    // loadVideoDetails below fetches new ones.
                    this$02.similarLessonVideo = null;
                    this$02.stretchingVideo = null;
                    this$02.loadVideoByAsset();
                    // The new video brings its own suggestions.
                    this$02.loadVideoDetails();
                    return;
                }
                return;
            default:
                PlayerActivity this$03 = playerActivity;
                int i4 = PlayerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Same steps as the similar-lesson branch, starting from the stretching video.
                Video video2 = this$03.stretchingVideo;
                if (video2 != null) {
                    this$03.video = video2;
                    this$03.remotePlayedTime = 0L;
                    this$03.totalPlayedTime = 0L;
                    this$03.similarLessonVideo = null;
                    this$03.stretchingVideo = null;
                    this$03.loadVideoByAsset();
                    // The new video brings its own suggestions.
                    this$03.loadVideoDetails();
                    return;
                }
                return;
        }
    }
}
