/*
 * ScreenEvent2 wrapping one non-null News; equality, hashing and text form all delegate to that
 * News.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import models.domain.home.News;

public final class NewsSelected implements ScreenEvent2 {
    public final News news;

    public NewsSelected(final News news) {
        // Kotlin's parameter check throws when news is null, which lets hashCode call
        // news.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(news, "news");
        this.news = news;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsSelected)) {
            return false;
        }
        final NewsSelected newsSelected = (NewsSelected) obj;
        return Intrinsics.areEqual(this.news, newsSelected.news);
    }

    @Override
    public final int hashCode() {
        return this.news.hashCode();
    }

    @Override
    public final String toString() {
        return "NewsSelected(news=" + this.news + ")";
    }
}
