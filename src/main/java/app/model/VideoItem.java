package app.model;

/**
 * A row of a video list: a video card or the empty placeholder.
 */
public interface VideoItem {
}
