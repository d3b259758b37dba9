package app.feed;

import android.view.View;

import c2.d1_2;

/**
 * Holder for the news rows of ContentAdapter viewType 0. It keeps no child views, so binding looks
 * them up on every bind.
 */
public final class EmptyViewHolder extends d1_2 {
    protected EmptyViewHolder(View view) {
        super(view);
    }
}
