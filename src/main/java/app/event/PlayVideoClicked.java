/*
 * Event asking to play a Video, holding the seconds already watched and a cap given in minutes.
 * All three fields decide equality, the hash and the text form, and the event can be routed as a
 * screen, action or tracking event.
 */
package app.event;

import models.domain.videos_training.Video;
import kotlin.jvm.internal.Intrinsics;

public final class PlayVideoClicked implements ScreenEvent2, ActionEvent, TrackingEvent, ScreenEvent {
    /**
     * The cap is in minutes while the watched time is in seconds, so comparing them needs a
     * conversion: 10 minutes is 600 seconds.
     */
    public final int maxVideoMinutes;
    public final Video video;
    public final int totalWatchedTimeSeconds;

    /**
     * Arguments come as video, watched seconds, then cap minutes. Both numbers are int, so passing
     * them swapped still compiles without warning.
     */
    public PlayVideoClicked(Video video, int totalWatchedTimeSeconds, int maxVideoMinutes) {
        Intrinsics.checkNotNullParameter(video, "video");
        this.video = video;
        this.totalWatchedTimeSeconds = totalWatchedTimeSeconds;
        this.maxVideoMinutes = maxVideoMinutes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayVideoClicked)) {
            return false;
        }
        PlayVideoClicked playVideoClicked = (PlayVideoClicked) obj;
        return Intrinsics.areEqual(this.video, playVideoClicked.video) && this.totalWatchedTimeSeconds == playVideoClicked.totalWatchedTimeSeconds && this.maxVideoMinutes == playVideoClicked.maxVideoMinutes;
    }

    @Override
    public final int hashCode() {
        // The hash is (video*31 + watched)*31 + cap. A video hash of 2, 90 seconds and 10 minutes
        // gives (62+90)*31+10 = 4722, and large values wrap around on int overflow without error.
        int combined = (this.video.hashCode() * 31 + Integer.hashCode(this.totalWatchedTimeSeconds)) * 31;
        return Integer.hashCode(this.maxVideoMinutes) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PlayVideoClicked(video=");
        builder.append(this.video);
        builder.append(", totalWatchedTimeSeconds=");
        builder.append(this.totalWatchedTimeSeconds);
        builder.append(", maxVideoMinutes=");
        builder.append(this.maxVideoMinutes);
        builder.append(")");
        return builder.toString();
    }
}
