/*
 * Plain view holder for ContentAdapter's news rows; child views are looked up at bind time.
 */
package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    protected EmptyViewHolder(View view) {
        super(view);
    }
}
