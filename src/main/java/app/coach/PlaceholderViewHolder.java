package app.coach;

import android.view.View;

import recycler.SessionViewHolder;

/**
 * Wraps an inflated coach_list_item view; its children are looked up during bind.
 */
public final class PlaceholderViewHolder extends SessionViewHolder {
    protected PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
