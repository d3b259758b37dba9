package bindings;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the button of play_list_button; the PlayListButton itself is the root.
 */
public final class PlayListButtonBinding {
    public final MaterialButton button;

    public PlayListButtonBinding(MaterialButton button) {
        this.button = button;
    }
}
