package videolisteners;

/**
 * The host of a videos feed: plays a video, or opens its detail, by the video's id.
 */
public interface VideoActionListener {
    void onVideoSelected(int id);

    void onVideoDetailsRequested(int id);
}
