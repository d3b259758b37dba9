/*
 * Row holder whose item view is the binding's root view; it keeps the binding so its child views
 * can be reached later.
 */
package app.tracking;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.LoadingViewBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(LoadingViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final LoadingViewBinding binding;

}
