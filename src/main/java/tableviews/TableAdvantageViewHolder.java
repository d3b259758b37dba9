/*
 * Gives the binding's root to RecyclerView.ViewHolder as its item view and keeps the binding, so
 * an adapter can set the title and subtitle without looking views up.
 */
package tableviews;

import androidx.recyclerview.widget.RecyclerView;

import tables.TableAdvantageBinding;

/**
 * Holds one row of the advantage table (table_advantage).
 */
public final class TableAdvantageViewHolder extends RecyclerView.ViewHolder {
    public final TableAdvantageBinding binding;

    public TableAdvantageViewHolder(TableAdvantageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
