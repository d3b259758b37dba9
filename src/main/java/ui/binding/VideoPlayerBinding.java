/*
 * Holds the views of a video player screen under a FrameLayout: a player view, an overlay frame, a
 * progress bar, a Lottie animation, a text view and a toolbar. The constructor stores each
 * argument, and getRoot returns the outer frame.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;

public final class VideoPlayerBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout frame;

  public final ProgressBar progressBar;

  public final TextView textView;

  public final LottieAnimationView animation;

  public final FrameLayout overlayFrame;

  public final PlayerView playerView;

  public final MaterialToolbar toolbar;

  /**
   * frame and overlayFrame are both FrameLayout and come first and fifth, so passing them swapped
   * would still compile.
   */
  public VideoPlayerBinding(FrameLayout frame, ProgressBar progressBar,
      TextView textView, LottieAnimationView animation,
      FrameLayout overlayFrame, PlayerView playerView,
      MaterialToolbar toolbar) {
    this.frame = frame;
    this.progressBar = progressBar;
    this.textView = textView;
    this.animation = animation;
    this.overlayFrame = overlayFrame;
    this.playerView = playerView;
    this.toolbar = toolbar;
  }

  @Override
  public FrameLayout getRoot() {
    return frame;
  }
}
