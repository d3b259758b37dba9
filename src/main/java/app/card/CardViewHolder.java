package app.card;

import com.google.android.material.card.MaterialCardView;

import c2.d1_2;

import ui.binding.VideoListItemBinding;

public final class CardViewHolder extends d1_2 {
    public final VideoListItemBinding binding;

    public CardViewHolder(final VideoListItemBinding binding) {
        // The binding root must be a MaterialCardView or this cast throws ClassCastException.
        super((MaterialCardView) binding.rootView);
        this.binding = binding;
    }
}
