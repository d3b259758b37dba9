package app.model;

import java.util.Comparator;

/**
 * Stateless shared instance that counts as both a feed item and a video item.
 * It is also the comparator that VideoList sorts its video cards with: by their order, lowest first.
 */
public final class EmptyFeedItem implements VideoItem,
FeedItem, Comparator<Object> {
    public static final EmptyFeedItem INSTANCE = new EmptyFeedItem();

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((VideoUIModel) first).order, ((VideoUIModel) second).order);
    }
}
