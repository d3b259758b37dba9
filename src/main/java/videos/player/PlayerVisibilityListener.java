/*
 * Keeps the player screen's toolbar in step with the playback controls' visibility.
 */
package videos.player;

import fr.drameza.memberapp.features.main.videos_training.player.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerVisibilityListener implements PlayerControlView.VisibilityListener {
    public final PlayerActivity activity;

    public PlayerVisibilityListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void onVisibilityChange(int i) {
        PlayerActivity this$0 = this.activity;
        int i2 = PlayerActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The value passed in is used directly as the toolbar's visibility, so the toolbar shows
        // and hides with the controls.
        this$0.getBinding().toolbar.setVisibility(i);
    }
}
