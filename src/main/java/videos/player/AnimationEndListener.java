/*
 * Starts the player when the intro animation ends and then hides the intro view; the other
 * callbacks only check their argument. PlayerStateListener registers it just before playing the
 * animation.
 */
package videos.player;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import fr.drameza.memberapp.features.main.videos_training.player.PlayerActivity;

import com.google.android.exoplayer2.ExoPlayer;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final ExoPlayer player;
    public final PlayerActivity activity;

    public AnimationEndListener(ExoPlayer mediaPlayer, PlayerActivity playerActivity) {
        this.player = mediaPlayer;
        this.activity = playerActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
        ExoPlayer basePlayer = player;
        // Throws NullPointerException here if no player was given.
        basePlayer.getClass();
        ExoPlayer playerImpl = basePlayer;
        // Playback is requested only now, so the intro animation finishes before the video starts.
        playerImpl.setPlayWhenReady(true);
        PlayerActivity playerActivity = activity;
        int i = PlayerActivity.DEFAULT_INDEX;
        View playerIntroVideo = playerActivity.getBinding().animation;
        Intrinsics.checkNotNullExpressionValue(playerIntroVideo, "playerIntroVideo");
        // 8 is View.GONE, so the hidden intro view also gives up its layout space.
        playerIntroVideo.setVisibility(8);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }
}
