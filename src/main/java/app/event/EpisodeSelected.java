/*
 * Event for picking a Video episode, compared and hashed by that video. It can be routed as a
 * screen, action or tracking event.
 */
package app.event;

import models.domain.videos_training.Video;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeSelected implements ScreenEvent2, ActionEvent, TrackingEvent, ScreenEvent {
    public final Video video;

    public EpisodeSelected(Video video) {
        // Rejecting a null video here is what lets hashCode call video.hashCode() with no null
        // guard.
        Intrinsics.checkNotNullParameter(video, "video");
        this.video = video;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeSelected)) {
            return false;
        }
        return Intrinsics.areEqual(this.video, ((EpisodeSelected) obj).video);
    }

    @Override
    public final int hashCode() {
        return this.video.hashCode();
    }

    @Override
    public final String toString() {
        return "EpisodeSelected(video=" + this.video + ")";
    }
}
