/*
 * Ties an adapter to one row position so a single object can answer two callbacks: signal()
 * reports the row's video id as shown, and setFavorite() sends the row's news id with the new
 * flag. Both read presenter.callbacks and presenter.items when called, so the callbacks object
 * must be both a VisibilityListener and a Function2, and the row must still exist.
 */
package app.news;

import events.Signal;

import events.VisibilityListener;

import favorites.FavoriteState;

import app.feed.ContentAdapter;

import kotlin.jvm.functions.Function2;

import app.model.VideoUIModel;

import models.domain.home.News;

public final class NewsItemActions implements Signal, FavoriteState {
    public final ContentAdapter presenter;
    public final int position;

    public NewsItemActions(final ContentAdapter presenter, final int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void signal() {
        ((VisibilityListener) this.presenter.callbacks).onShown(((VideoUIModel) presenter.items.get(position)).id);
    }

    @Override
    public void setFavorite(final boolean isFavorite) {
        ((Function2) this.presenter.callbacks).invoke(((News) presenter.items.get(position)).getId(), isFavorite);
    }
}
