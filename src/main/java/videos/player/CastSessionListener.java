package videos.player;

import android.content.Intent;

import cast.RemoteListener;
import cast.RemoteMediaClient;
import cast.ViewFinder;

import caststatus.PlaybackStatus;

import app.common.defaults.DefaultOptions;

import executors.Intrinsics;

import fr.drameza.memberapp.features.main.videos_training.player.PlayerActivity;
import fr.drameza.memberapp.features.main.videos_training.player.cast.ExpandedControlsActivity;

public final class CastSessionListener extends RemoteListener {
    public final RemoteMediaClient castContext;
    public final PlayerActivity activity;

    public CastSessionListener(RemoteMediaClient remoteMediaClient, PlayerActivity playerActivity) {
        this.castContext = remoteMediaClient;
        this.activity = playerActivity;
    }

    @Override
    public final void onSessionChanged() {
        RemoteMediaClient remoteMediaClient = castContext;
        PlaybackStatus status = remoteMediaClient.getMediaStatus();
        Integer playerState = status != null ? Integer.valueOf(status.playerState) : null;
        PlayerActivity playerActivity = activity;
        // Opens expanded controls for state 5; state 1 ends the remote session below.
        if (playerState != null && playerState.intValue() == 5) {
            DefaultOptions options = DefaultOptions.INSTANCE;
            Intrinsics.checkNotNullParameter(playerActivity, "activity");
            if (Intrinsics.areEqual(options, options)) {
                playerActivity.startActivity(new Intent(playerActivity, ExpandedControlsActivity.class));
            }
        } else if (playerState != null && playerState.intValue() == 1) {
            Long l = playerActivity.lastRemotePosition;
            // Uses the last remote position recorded, else asks the client for an approximate
            // position.
            long longValue = l != null ? ((Number) l).longValue() : remoteMediaClient.getApproximateStreamPosition();
            // Records only the span since the last resume. Example: position 90000, resume 30000
            // records 60000.
            playerActivity.recordWatchProgress(longValue - playerActivity.resumePositionMs);
            // Cleared and advanced so the same span is not recorded twice.
            playerActivity.lastRemotePosition = null;
            playerActivity.resumePositionMs = longValue;
            // Must run on the main thread; the listener removes itself, so this end handling runs
            // once.
            ViewFinder.checkMainThread("Must be called from the main thread.");
            remoteMediaClient.callbacks.remove(this);
            playerActivity.showSuggestionsOrFinish();
        }
    }
}
