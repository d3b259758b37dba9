package videolisteners;

/**
 * Hears a request for a video's detail from a list, by the video's id.
 */
public interface VideoListCallbacks {
    void openVideoDetailsById(int id);
}
