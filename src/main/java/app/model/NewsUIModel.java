/*
 * Immutable news entry shown in the feed; it is a FeedItem and Serializable, with value-based
 * equality. The constructor rejects a null title, text or imageUrl, while the dates, links and
 * linkedUrl may be null. Two helpers turn the dates into display text: each date is formatted as
 * dd/MM/yyyy by AppEvent.formatDate and inserted into a string resource. equals and hashCode cover
 * all fourteen fields in declaration order.
 */
package app.model;

import android.content.Context;

import fr.metabolik.memberapp.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

import dates.AppEvent;

public final class NewsUIModel implements FeedItem, Serializable {
    public final int id;
    public final boolean isDefaultNew;
    public final boolean isLiked;
    public final String title;

    public final String text;
    public final DateTime publishedDate;

    /**
     * When null, getEventDateText returns null whatever endEventDate holds.
     */
    public final DateTime startEventDate;
    public final DateTime endEventDate;
    public final int likes;
    public final String imageUrl;
    public final Integer linkedClubId;
    public final Integer linkedCoachId;
    public final Integer linkedVideoId;
    public final String linkedUrl;

    public NewsUIModel(int id, String title, String text, DateTime publishedDate, DateTime startEventDate, DateTime endEventDate, int likes, boolean isLiked, boolean isDefaultNew, String imageUrl, Integer linkedClubId, Integer linkedCoachId, Integer linkedVideoId, String linkedUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.id = id;
        this.title = title;
        this.text = text;
        this.publishedDate = publishedDate;
        this.startEventDate = startEventDate;
        this.endEventDate = endEventDate;
        this.likes = likes;
        this.isLiked = isLiked;
        this.isDefaultNew = isDefaultNew;
        this.imageUrl = imageUrl;
        this.linkedClubId = linkedClubId;
        this.linkedCoachId = linkedCoachId;
        this.linkedVideoId = linkedVideoId;
        this.linkedUrl = linkedUrl;
    }

    /**
     * The result depends on which dates are set. With no start date it returns null. With a start
     * date but no end date it returns the formatted start date, wrapped in news_start_date_decor
     * only when withDecor is true. With both dates it always uses news_event_date_decor with start
     * and end, and withDecor has no effect.
     */
    public final String getEventDateText(Context context, boolean withDecor) {
        if (this.startEventDate == null) {
            return null;
        }
        if (this.endEventDate == null) {
            String format = AppEvent.formatDate(this.startEventDate, "dd/MM/yyyy");
            // This is the only branch that returns a bare formatted date without a resource around
            // it.
            return withDecor ? context.getString(R.string.news_start_date_decor, new Object[]{format}) : format;
        }
        return context.getString(R.string.news_event_date_decor, new Object[]{AppEvent.formatDate(this.startEventDate, "dd/MM/yyyy"), AppEvent.formatDate(this.endEventDate, "dd/MM/yyyy")});
    }

    public final String getPublishedDateText(Context context) {
        // A null publishedDate is not skipped: the resource is still formatted, with null as its
        // single argument.
        String string = context.getString(R.string.news_published_date_decor, new Object[]{this.publishedDate != null ? AppEvent.formatDate(this.publishedDate, "dd/MM/yyyy") : null});
        // Throws if getString returned null, so callers always receive a non-null String.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsUIModel)) {
            return false;
        }
        NewsUIModel newsUIModel = (NewsUIModel) obj;
        // The fields are compared in declaration order; areEqual counts two nulls as equal, so
        // entries with the same null dates or links match.
        return this.id == newsUIModel.id && Intrinsics.areEqual((Object) this.title, (Object) newsUIModel.title) && Intrinsics.areEqual((Object) this.text, (Object) newsUIModel.text) && Intrinsics.areEqual((Object) this.publishedDate, (Object) newsUIModel.publishedDate) && Intrinsics.areEqual((Object) this.startEventDate, (Object) newsUIModel.startEventDate) && Intrinsics.areEqual((Object) this.endEventDate, (Object) newsUIModel.endEventDate) && this.likes == newsUIModel.likes && this.isLiked == newsUIModel.isLiked && this.isDefaultNew == newsUIModel.isDefaultNew && Intrinsics.areEqual((Object) this.imageUrl, (Object) newsUIModel.imageUrl) && Intrinsics.areEqual((Object) this.linkedClubId, (Object) newsUIModel.linkedClubId) && Intrinsics.areEqual((Object) this.linkedCoachId, (Object) newsUIModel.linkedCoachId) && Intrinsics.areEqual((Object) this.linkedVideoId, (Object) newsUIModel.linkedVideoId) && Intrinsics.areEqual((Object) this.linkedUrl, (Object) newsUIModel.linkedUrl);
    }

    public int hashCode() {
        // title and text are hashed without a null guard because the constructor's checks ensure
        // they are never null.
        int textHash = (((Integer.hashCode(this.id) * 31 + this.title.hashCode()) * 31) + this.text.hashCode()) * 31;
        DateTime published = this.publishedDate;
        // linkedUrlHash stays 0 when linkedUrl is null, and it is added last without a multiply.
        int linkedUrlHash = 0;
        int publishedHash = (textHash + (published == null ? 0 : published.hashCode())) * 31;
        DateTime startEvent = this.startEventDate;
        int startHash = (publishedHash + (startEvent == null ? 0 : startEvent.hashCode())) * 31;
        DateTime endEvent = this.endEventDate;
        // A null endEventDate contributes 0; likes is then folded in before the next multiply by
        // 31.
        int likesHash = ((startHash + (endEvent == null ? 0 : endEvent.hashCode())) * 31 + Integer.hashCode(this.likes)) * 31;
        int likedHash = (likesHash + (this.isLiked ? 1 : 0)) * 31;
        int defaultNewHash = (likedHash + (this.isDefaultNew ? 1 : 0)) * 31;
        // imageUrl is non-null by constructor contract, so it is hashed directly.
        int imageHash = (defaultNewHash + this.imageUrl.hashCode()) * 31;
        Integer clubId = this.linkedClubId;
        int clubHash = (imageHash + (clubId == null ? 0 : clubId.hashCode())) * 31;
        Integer coachId = this.linkedCoachId;
        int coachHash = (clubHash + (coachId == null ? 0 : coachId.hashCode())) * 31;
        Integer videoId = this.linkedVideoId;
        int videoHash = (coachHash + (videoId == null ? 0 : videoId.hashCode())) * 31;
        String url = this.linkedUrl;
        if (url != null) {
            linkedUrlHash = url.hashCode();
        }
        return videoHash + linkedUrlHash;
    }

    public String toString() {
        return "NewsUIModel(id=" + this.id + ", title=" + this.title + ", text=" + this.text + ", publishedDate=" + this.publishedDate + ", startEventDate=" + this.startEventDate + ", endEventDate=" + this.endEventDate + ", likes=" + this.likes + ", isLiked=" + this.isLiked + ", isDefaultNew=" + this.isDefaultNew + ", imageUrl=" + this.imageUrl + ", linkedClubId=" + this.linkedClubId + ", linkedCoachId=" + this.linkedCoachId + ", linkedVideoId=" + this.linkedVideoId + ", linkedUrl=" + this.linkedUrl + ")";
    }
}
