package app.model;

/**
 * A row of the news feed: a news card or the empty placeholder.
 */
public interface FeedItem {
}
