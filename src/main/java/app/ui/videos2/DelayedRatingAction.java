/*
 * A Runnable that drives the end of the video rating dialog. Kind 0 hides the stars, shows the
 * thanks view and posts kind 1 to the main looper 1500 ms later. Kind 1, or any other kind,
 * dismisses the dialog, so the thanks message stays on screen for 1.5 seconds.
 */
package app.ui.videos2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class DelayedRatingAction implements Runnable {
    public final int kind;
    public final VideoRatingDialog fragment;

    public DelayedRatingAction(VideoRatingDialog videoRatingDialog, int i) {
        this.kind = i;
        this.fragment = videoRatingDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoRatingDialog videoRatingDialog = this.fragment;
        switch (this.kind) {
            case 0:
                View videoRatingStarsContainer = videoRatingDialog.getRatingBinding().videoRatingStarsContainer;
                // INVISIBLE (4) rather than GONE keeps the stars' layout space, so the dialog does
                // not resize; 0 is VISIBLE.
                videoRatingStarsContainer.setVisibility(4);
                View videoRatingThanksContainer = videoRatingDialog.getRatingBinding().videoRatingThanksContainer;
                videoRatingThanksContainer.setVisibility(0);
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedRatingAction(videoRatingDialog, 1), 1500L);
                break;
            default:
                // Dismissing with state loss allowed keeps the delayed run from throwing if the
                // host has saved its state in the meantime.
                videoRatingDialog.dismissAllowingStateLoss();
                break;
        }
    }
}
