/*
 * Reacts to the ExoPlayer reaching the ready state. On the first ready state for the current video
 * it stores the duration and adds the video to the played list unless one with the same id is
 * already there. Each ready state hides the loader, and the first one with autoplay on plays the
 * intro animation, whose end starts playback through AnimationEndListener.
 */
package videos.player;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import fr.drameza.memberapp.features.main.videos_training.player.PlayerActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref.BooleanRef;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import models.domain.videos_training.Video;

public final class PlayerStateListener implements Player.Listener {
    public final PlayerActivity activity;
    public final ExoPlayer player;
    /**
     * Shared flag for whether the intro is still due; cleared here once the animation starts.
     */
    public final BooleanRef playbackState;
    public final boolean autoPlay;

    public PlayerStateListener(PlayerActivity playerActivity, ExoPlayer playerImpl, BooleanRef playbackState, boolean z) {
        this.activity = playerActivity;
        this.player = playerImpl;
        this.playbackState = playbackState;
        this.autoPlay = z;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        PlayerActivity activity = this.activity;
        // 3 is Player.STATE_READY; other states do nothing.
        if (i == 3) {
            ExoPlayer player = this.player;
            // Zero means this video's duration is not yet stored; PlayerClickListener resets it to
            // zero when switching videos.
            if (activity.remotePlayedTime == 0) {
                long duration = player.getDuration();
                activity.remotePlayedTime = duration;
                Video video = activity.video;
                if (video != null) {
                    PlayedVideo playedVideo = new PlayedVideo(video, duration);
                    ArrayList arrayList = activity.playedVideos;
                    Iterator it = arrayList.iterator();
                    Object match;
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            PlayedVideo playedVideo2 = (PlayedVideo) next;
                            // Entries match by id only, so the duration of the new PlayedVideo
                            // plays no part in the search.
                            if (playedVideo2.video.getId() == video.getId()) {
                                match = next;
                                break;
                            }
                        } else {
                            match = null;
                            break;
                        }
                    }
                    // An existing entry is kept as is, not replaced.
                    if (match == null) {
                        arrayList.add(playedVideo);
                    }
                }
            }
            View animationLoader = activity.getBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(animationLoader, "animationLoader");
            // 8 is View.GONE.
            animationLoader.setVisibility(8);
            BooleanRef introPending = this.playbackState;
            // Both must hold; clearing the flag first makes later ready states skip the intro.
            if (introPending.element && this.autoPlay) {
                introPending.element = false;
                Intrinsics.checkNotNullExpressionValue(player, "$exoPlayer");
                LottieAnimationView lottieAnimationView = activity.getBinding().animation;
                AnimationEndListener animationEndListener = new AnimationEndListener(player, activity);
                // Registered before playAnimation so the end event reaches the listener.
                lottieAnimationView.addAnimatorListener(animationEndListener);
                LottieAnimationView lottieAnimationView2 = activity.getBinding().animation;
                                lottieAnimationView2.playAnimation();
            }
        }
    }
}
