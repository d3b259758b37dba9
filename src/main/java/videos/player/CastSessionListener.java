/*
 * Watches a cast session's media status for the player screen. State 5 opens the expanded cast
 * controls; state 1 records how far the remote playback got, moves the resume point, stops
 * listening and lets the activity show suggestions or finish.
 */
package videos.player;

import android.content.Intent;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import com.google.android.gms.cast.MediaStatus;


import kotlin.jvm.internal.Intrinsics;

import fr.drameza.memberapp.features.main.videos_training.player.PlayerActivity;
import fr.drameza.memberapp.features.main.videos_training.player.cast.ExpandedControlsActivity;

public final class CastSessionListener extends RemoteMediaClient.Callback {
    public final RemoteMediaClient castContext;
    public final PlayerActivity activity;

    public CastSessionListener(RemoteMediaClient remoteMediaClient, PlayerActivity playerActivity) {
        this.castContext = remoteMediaClient;
        this.activity = playerActivity;
    }

    @Override
    public final void onStatusUpdated() {
        RemoteMediaClient remoteMediaClient = castContext;
        MediaStatus status = remoteMediaClient.getMediaStatus();
        Integer playerState = status != null ? Integer.valueOf(status.getPlayerState()) : null;
        PlayerActivity playerActivity = activity;
        if (playerState != null && playerState.intValue() == 5) {
            Intrinsics.checkNotNullParameter(playerActivity, "activity");
            playerActivity.startActivity(new Intent(playerActivity, ExpandedControlsActivity.class));
        } else if (playerState != null && playerState.intValue() == 1) {
            Long l = playerActivity.lastRemotePosition;
            // Example: lastRemotePosition 90000 and resumePositionMs 30000 record 60000 ms
            // watched, then 90000 becomes the new resume point; with no stored position the
            // client's approximate position is used.
            long longValue = l != null ? ((Number) l).longValue() : remoteMediaClient.getApproximateStreamPosition();
            playerActivity.recordWatchProgress(longValue - playerActivity.resumePositionMs);
            playerActivity.lastRemotePosition = null;
            playerActivity.resumePositionMs = longValue;
            // Removed before showSuggestionsOrFinish so later status updates do not record the
            // same progress again.
            remoteMediaClient.unregisterCallback(this);
            playerActivity.showSuggestionsOrFinish();
        }
    }
}
