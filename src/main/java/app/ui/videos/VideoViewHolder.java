package app.ui.videos;

import android.view.View;

import recycler.ViewHolder;

/**
 * Holds one inflated video card layout.
 */
public final class VideoViewHolder extends ViewHolder {
    protected VideoViewHolder(View view) {
        super(view);
    }
}
