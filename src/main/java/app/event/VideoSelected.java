/*
 * Event for selecting a Video, compared and hashed by that video. It can be routed as a screen,
 * action or tracking event.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

import models.domain.videos_training.Video;

public final class VideoSelected implements ScreenEvent2, ActionEvent, TrackingEvent, ScreenEvent {
    public final Video video;

    public VideoSelected(Video video) {
        // Rejecting a null video up front keeps the plain video.hashCode() call in hashCode safe
        // from null.
        Intrinsics.checkNotNullParameter(video, "video");
        this.video = video;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSelected)) {
            return false;
        }
        return Intrinsics.areEqual(this.video, ((VideoSelected) obj).video);
    }

    @Override
    public final int hashCode() {
        return this.video.hashCode();
    }

    @Override
    public final String toString() {
        return "VideoSelected(video=" + this.video + ")";
    }
}
