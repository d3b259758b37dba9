/*
 * Records a video with its duration and a play time that starts at zero; it is serializable and
 * compared on all three values.
 */
package videos.player;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import models.domain.videos_training.Video;

public final class PlayedVideo implements Serializable {
    public final Video video;
    public final long duration;
    /**
     * Mutable yet part of equals and hashCode, so changing it changes the hash of an object
     * already held in a hash-based collection.
     */
    public long playTime;

    public PlayedVideo(Video video, long duration) {
        this.video = video;
        this.duration = duration;
        this.playTime = 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayedVideo)) {
            return false;
        }
        PlayedVideo playedVideo = (PlayedVideo) obj;
        Video video = playedVideo.video;
        Video video2 = this.video;
        if (!Intrinsics.areEqual(video2, video)) {
            return false;
        }
        if (this.duration != playedVideo.duration) {
            return false;
        }
        return this.playTime == playedVideo.playTime;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null video, whereas equals accepts null videos through
        // Intrinsics.areEqual.
        int hashCode = this.video.hashCode();
        return (Long.hashCode(this.duration) + (hashCode * 31)) * 31 + Long.hashCode(this.playTime);
    }

    @Override
    public final String toString() {
        Video video = this.video;
        long j = this.duration;
        long j8 = this.playTime;
        return "PlayedVideo(video=" + video + ", duration=" + j + ", playTime=" + j8 + ")";
    }
}
