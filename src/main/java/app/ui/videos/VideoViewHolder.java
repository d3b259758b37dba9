/*
 * Minimal view holder that only wraps the inflated row view, adding no state or behaviour.
 */
package app.ui.videos;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public VideoViewHolder(View view) {
        super(view);
    }
}
