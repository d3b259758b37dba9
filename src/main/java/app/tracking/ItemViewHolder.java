package app.tracking;

import recycler.BaseViewHolder;

import ui.binding.LoadingViewBinding;

public final class ItemViewHolder extends BaseViewHolder {

    public ItemViewHolder(LoadingViewBinding binding) {
        // The binding's root becomes the holder's item view.
        super(binding.getRoot());
        this.binding = binding;
    }

    public final LoadingViewBinding binding;

}
