package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps no child views: the video category row of ContentAdapter, whose root is
 * the VideoList.
 */
public final class EmptyItemHolder extends RecyclerView.ViewHolder {
    public EmptyItemHolder(View view) {
        super(view);
    }
}
