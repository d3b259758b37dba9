/*
 * Applies a like or favourite toggle in one of two places, chosen by kind: kind 0 updates a
 * homepage News item and its like count, and any other kind ticks the checkbox in a news detail
 * binding. Both branches then report the news id and the new state to refreshHomeContent. They
 * pass false from the homepage and true from the detail screen.
 */
package homepage;

import favorites.FavoriteState;

import fr.drameza.memberapp.features.main.home.homepage.HomeSharedViewModel;

import app.main.EventViewModel;

import ui.binding.ClubDetailBinding;

import models.domain.home.News;

import kotlin.jvm.internal.Intrinsics;

import app.news2.NewsDetailFragment;

public final class LikeToggleListener implements FavoriteState {

    /**
     * Holds a News for kind 0 and a ClubDetailBinding otherwise; fragment must correspondingly be
     * a HomepageFragment or a NewsDetailFragment.
     */
    public final Object target;
    public final EventViewModel fragment;
    public final int kind;

    public LikeToggleListener(Object object, EventViewModel eventViewModel, int i) {
        kind = i;
        target = object;
        fragment = eventViewModel;
    }

    @Override
    public final void setFavorite(boolean z) {
        switch (kind) {
            case 0:
                News news = (News) target;
                news.setLiked(z);

                // The count moves by one in the direction of the new state; for example, 10 likes
                // becomes 11 on like and 9 on unlike.
                int current = news.getTotalLike();
                int updated = current;
                if (z) {
                    updated++;
                } else {
                    updated--;
                }
                news.setTotalLike(updated);

                HomepageFragment homepageFragment = (HomepageFragment) fragment;
                int tmp = HomepageFragment.ORIGINAL_CONSTANT_PLACEHOLDER;
                homepageFragment.getHomeViewModel().refreshHomeContent(
                        news.getId(),
                        z,
                        false
                );
                break;

            default:
                ClubDetailBinding clubDetailBinding = (ClubDetailBinding) target;
                clubDetailBinding.checkBox.setChecked(z);

                NewsDetailFragment newsDetailFragment = (NewsDetailFragment) fragment;
                HomeSharedViewModel sharedViewModel = newsDetailFragment.getHomeSharedViewModel();
                News shownNews = newsDetailFragment.news;
                // The detail screen's news must be set before a toggle arrives; otherwise the
                // uninitialized-property exception is thrown after the checkbox has already
                // changed.
                if (shownNews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("news");
                    throw null;
                }
                sharedViewModel.refreshHomeContent(
                        shownNews.getId(),
                        z,
                        true
                );
                break;
        }
    }
}
