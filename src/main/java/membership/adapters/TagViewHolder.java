/*
 * Wraps an item view for RecyclerView. All three constructors pass only the view to the superclass
 * and ignore their second argument.
 */
package membership.adapters;

import android.view.View;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

public final class TagViewHolder extends RecyclerView.ViewHolder {

    public TagViewHolder(View view, int viewType) {
        super(view);
    }

    public TagViewHolder(View view, Object view2) {
        super(view);
    }

    public TagViewHolder(View view, LayoutInflater textBuilder) {
        super(view);
    }

}
