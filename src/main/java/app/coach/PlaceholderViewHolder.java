/*
 * Bare view holder for coach rows; the adapter looks up the child views itself at bind time.
 */
package app.coach;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    protected PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
