package videolisteners;

/**
 * Hears a play request on a video of a list, by the video's id.
 */
public interface VideoClickListener {
    void selectVideoById(int id);
}
