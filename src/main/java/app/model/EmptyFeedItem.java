package app.model;

/**
 * Stateless shared instance that counts as both a feed item and a video item.
 */
public final class EmptyFeedItem implements VideoItem,
FeedItem {
    public static final EmptyFeedItem INSTANCE = new EmptyFeedItem();
}
