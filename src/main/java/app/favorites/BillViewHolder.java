/*
 * Row holder for BillAdapter that keeps the row's GoalsBinding and the owning adapter, whose
 * selection state binding reads.
 */
package app.favorites;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.GoalsBinding;

public final class BillViewHolder extends RecyclerView.ViewHolder {

    public final GoalsBinding binding;
    public final BillAdapter adapter;
    public static final int VIEW_TYPE = 0;

    public BillViewHolder(BillAdapter billAdapter, GoalsBinding binding) {
        // The binding's root becomes this holder's item view.
        super((LinearLayoutCompat) binding.getRoot());
        this.binding = binding;
        this.adapter = billAdapter;
    }
}
