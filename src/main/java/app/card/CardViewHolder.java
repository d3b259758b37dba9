/*
 * RecyclerView holder for one video list item whose root is a MaterialCardView. It keeps the
 * binding for access to the item's child views.
 */
package app.card;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.VideoListItemBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final VideoListItemBinding binding;

    public CardViewHolder(final VideoListItemBinding binding) {
        // The cast requires the binding's root view to be a MaterialCardView.
        super((MaterialCardView) binding.rootView);
        this.binding = binding;
    }
}
