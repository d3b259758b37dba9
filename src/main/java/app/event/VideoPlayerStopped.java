/*
 * Event raised when the video player stops, holding the list of played videos. Equality uses list
 * equality, which compares elements in order, so the same videos in a different order are not
 * equal.
 */
package app.event;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerStopped implements ScreenEvent2, ActionEvent, TrackingEvent, ScreenEvent {
    public final List playedVideos;

    public VideoPlayerStopped(ArrayList playedVideos) {
        // Keeps the caller's list reference, so later changes to that list show up in equals and
        // hashCode.
        this.playedVideos = playedVideos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoPlayerStopped)) {
            return false;
        }
        return Intrinsics.areEqual(this.playedVideos, ((VideoPlayerStopped) obj).playedVideos);
    }

    @Override
    public final int hashCode() {
        return this.playedVideos.hashCode();
    }

    @Override
    public final String toString() {
        return "VideoPlayerStopped(playedVideos=" + this.playedVideos + ")";
    }
}
