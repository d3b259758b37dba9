package app.video;

import common_ui.business_components.videos_training.video_list.VideoCard;

import events.Signal;

import kotlin.jvm.functions.Function0;

/**
 * The app's play-button signal, moved out of videos.player.ViewMarginCalculator (whose other
 * members copy RecyclerView, Cast and Task internals and stay out of the build). Modes 0 and 1
 * click a VideoCard; any other mode runs a callback.
 */
public final class ViewMarginCalculator implements Signal {
    public final Object aux;
    public final int mode;

    public ViewMarginCalculator(Object obj, int i) {
        this.mode = i;
        this.aux = obj;
    }

    @Override
    public void signal() {
        switch (mode) {
            case 0:
            case 1:
                ((VideoCard) aux).performClick();
                return;
            default:
                Function0 callback = (Function0) aux;
                // A null callback is ignored.
                if (callback != null) {
                    callback.invoke();
                }
        }
    }
}
