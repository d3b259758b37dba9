/*
 * Immutable video or series card that is both a VideoItem and a FeedItem, and is Serializable. The
 * constructor rejects a null title or duration; imageUrl and linkedSerieTitle may be null.
 * getDescription builds the subtitle from string resources, choosing a series or single-video
 * wording from isSerie. order is the key that EmptyFeedItem's comparator sorts on, ascending.
 */
package app.model;

import android.content.Context;

import fr.metabolik.memberapp.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;


public final class VideoUIModel implements VideoItem, FeedItem, Serializable {
    public final String duration;
    public final int id;
    public final String imageUrl;
    public final boolean isEpisode;
    public final boolean isSerie;
    public final String linkedSerieTitle;
    /**
     * getDescription passes this to getString as a string resource id, so it must hold a resource
     * id and not a plain number.
     */
    public final int level;
    public final int numberOfEpisodes;
    /**
     * EmptyFeedItem.compare casts both arguments to this class and compares this field, so sorting
     * a list that holds other types with that comparator throws ClassCastException.
     */
    public final int order;
    public final String title;

    public VideoUIModel(int id, String title, String duration, int level, String imageUrl, int numberOfEpisodes, int order, boolean isSerie, boolean isEpisode, String linkedSerieTitle) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.id = id;
        this.title = title;
        this.duration = duration;
        this.level = level;
        this.imageUrl = imageUrl;
        this.numberOfEpisodes = numberOfEpisodes;
        this.order = order;
        this.isSerie = isSerie;
        this.isEpisode = isEpisode;
        this.linkedSerieTitle = linkedSerieTitle;
    }

    /**
     * A series gets video_series_description filled with the episode count and the level text;
     * duration is ignored in that case. Any other video gets video_description filled with its
     * duration, wrapped in video_duration_format, and the level text. For example, a series with
     * numberOfEpisodes=4 passes "4" as the first argument.
     */
    public final String getDescription(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string;
        if (this.isSerie) {
            String episodeCount = String.valueOf(this.numberOfEpisodes);
            String levelText = context.getString(level);
            string = context.getString(R.string.video_series_description, new Object[]{episodeCount, levelText});
        } else {
            String durationText = context.getString(R.string.video_duration_format, new Object[]{this.duration});
            String levelText = context.getString(level);
            string = context.getString(R.string.video_description, new Object[]{durationText, levelText});
        }
        // Throws if the resource lookup returned null, so callers always get a non-null String.
        Intrinsics.checkNotNull(string);
        return string;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoUIModel)) {
            return false;
        }
        VideoUIModel videoUIModel = (VideoUIModel) obj;
        // Every field takes part, including order, so the same video placed at a different
        // position does not compare equal.
        return this.id == videoUIModel.id && Intrinsics.areEqual((Object) this.title, (Object) videoUIModel.title) && Intrinsics.areEqual((Object) this.duration, (Object) videoUIModel.duration) && this.level == videoUIModel.level && Intrinsics.areEqual((Object) this.imageUrl, (Object) videoUIModel.imageUrl) && this.numberOfEpisodes == videoUIModel.numberOfEpisodes && this.order == videoUIModel.order && this.isSerie == videoUIModel.isSerie && this.isEpisode == videoUIModel.isEpisode && Intrinsics.areEqual((Object) this.linkedSerieTitle, (Object) videoUIModel.linkedSerieTitle);
    }

    public int hashCode() {
        // title and duration are non-null by constructor contract and are hashed without a guard;
        // only imageUrl and linkedSerieTitle need the null-as-0 treatment below.
        int levelHash = (((Integer.hashCode(this.id) * 31 + this.title.hashCode()) * 31 + this.duration.hashCode()) * 31 + Integer.hashCode(this.level)) * 31;
        String image = this.imageUrl;
        int serieTitleHash = 0;
        int orderHash = (((levelHash + (image == null ? 0 : image.hashCode())) * 31 + Integer.hashCode(this.numberOfEpisodes)) * 31 + Integer.hashCode(this.order)) * 31;
        int serieHash = (orderHash + (this.isSerie ? 1 : 0)) * 31;
        int episodeHash = (serieHash + (this.isEpisode ? 1 : 0)) * 31;
        String serieTitle = this.linkedSerieTitle;
        if (serieTitle != null) {
            serieTitleHash = serieTitle.hashCode();
        }
        // linkedSerieTitle is added last without a multiply, and it stays 0 when null.
        return episodeHash + serieTitleHash;
    }

    public String toString() {
        return "VideoUIModel(id=" + this.id + ", title=" + this.title + ", duration=" + this.duration + ", level=" + this.level + ", imageUrl=" + this.imageUrl + ", numberOfEpisodes=" + this.numberOfEpisodes + ", order=" + this.order + ", isSerie=" + this.isSerie + ", isEpisode=" + this.isEpisode + ", linkedSerieTitle=" + this.linkedSerieTitle + ")";
    }
}
