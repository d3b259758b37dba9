/*
 * Serves two actions chosen by the int passed in. Mode 0 inflates the player layout, checks that
 * each required view exists and builds a VideoPlayerBinding from seven of them; a missing view
 * throws NullPointerException naming its resource. Any other mode reloads the current video,
 * through series details for a SERIE video or by asset otherwise, and returns Unit;
 * PlayerResourceObserver passes mode 1 as the retry action after a failed load.
 */
package videos.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import fr.drameza.memberapp.features.main.videos_training.player.PlayerActivity;
import fr.metabolik.memberapp.R;

import ui.binding.VideoPlayerBinding;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import models.domain.videos_training.Video;
import models.domain.videos_training.VideoType;

public final class PlayerBindingFactory extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: 0 builds the binding, any other value reloads the video.
     */
    public final int onError;
    public final PlayerActivity activity;

    public PlayerBindingFactory(PlayerActivity activity, int errorType) {
        // Arity 0, matching Function0.
        super(0);
        this.onError = errorType;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.onError;
        VideoType videoType = null;
        PlayerActivity playerActivity = activity;
        switch (i) {
            case 0:
                // Inflated without a parent, so the root is not attached; it is later cast to
                // FrameLayout for the binding.
                final View rootView = playerActivity.getLayoutInflater().inflate(R.layout.player_activity, null, false);
                // i2 holds the id being looked up at each step, so the error at the end of a chain
                // names the first view that was missing.
                int i2 = R.id.animation_loader;
                final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.animation_loader);
                if (progressBar != null) {
                    i2 = R.id.player_chromecast_message;
                    final TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.player_chromecast_message);
                    if (textView != null) {
                        i2 = R.id.player_intro_video;
                        final LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.player_intro_video);
                        if (lottieAnimationView != null) {
                            i2 = R.id.player_suggested_videos;
                            final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.player_suggested_videos);
                            if (frameLayout != null) {
                                i2 = R.id.player_view;
                                final PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.player_view);
                                if (playerView != null) {
                                    i2 = R.id.suggested_view;
                                    final View suggestedView = ViewBindings.findChildViewById(rootView, R.id.suggested_view);
                                    if (suggestedView != null) {
                                        // The result is discarded, so fill_view is not required.
                                        ViewBindings.findChildViewById(suggestedView, R.id.fill_view);
                                        i2 = R.id.player_continue_title;
                                        if (((TextView) ViewBindings.findChildViewById(suggestedView, R.id.player_continue_title)) != null) {
                                            i2 = R.id.player_replay_button_container;
                                            final View replayContainer = ViewBindings.findChildViewById(suggestedView, R.id.player_replay_button_container);
                                            if (replayContainer != null) {
                                                // A missing replay button throws at once with its
                                                // own name, looked up through the container's
                                                // resources.
                                                if (((MaterialButton) ViewBindings.findChildViewById(replayContainer, R.id.player_replay)) == null) {
                                                    final String resourceName = replayContainer.getResources().getResourceName(R.id.player_replay);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                }
                                                // The replay container must be a LinearLayout or
                                                // this cast throws ClassCastException.
                                                final LinearLayout llContainer = (LinearLayout) replayContainer;
                                                // Not null-checked, so this view may be absent.
                                                final LinearLayout suggestedVideosContainer = (LinearLayout) ViewBindings.findChildViewById(suggestedView, R.id.player_suggested_videos_container);
                                                i2 = R.id.space;
                                                if (((Space) ViewBindings.findChildViewById(suggestedView, R.id.space)) != null) {
                                                    i2 = R.id.toolbar;
                                                    final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                    if (toolbar != null) {
                                                        // Seven views reach the binding; the checks on the
                                                        // suggested view's children only enforce that those
                                                        // children exist.
                                                        return new VideoPlayerBinding((FrameLayout) rootView, progressBar, textView, lottieAnimationView, frameLayout, playerView, toolbar);
                                                    }
                                                    // Reached when the toolbar, a direct child of the
                                                    // root, is missing.
                                                    final String resourceName4 = rootView.getResources().getResourceName(i2);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
                                                }
                                            }
                                        }
                                        // Reached when the continue title, the replay container or
                                        // the space inside suggested_view is missing; the name
                                        // comes from i2, for example R.id.space when only the
                                        // space is absent.
                                        final String resourceName2 = suggestedView.getResources().getResourceName(i2);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when a direct child of the root up to suggested_view is missing, such as
                // the progress bar, whose id is still in i2.
                final String resourceName3 = rootView.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
            default:
                PlayerActivity this$0 = playerActivity;
                Video video = this$0.video;
                // With no video the type stays null, so the asset path below is taken.
                if (video != null) {
                    videoType = video.getType();
                }
                if (videoType == VideoType.SERIE) {
                    this$0.loadSeriesDetails();
                } else {
                    this$0.loadVideoByAsset();
                }
                return Unit.INSTANCE;
        }
    }
}
