/*
 * Row holder for the reasons mode of ReasonsCoachesAdapter, keeping the button binding and the
 * adapter whose selection state binding reads and updates.
 */
package app.favorites;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.CommonHeaderBinding;

public final class ReasonViewHolder extends RecyclerView.ViewHolder {

    public final CommonHeaderBinding binding;
    public final ReasonsCoachesAdapter adapter;
    public static final int VIEW_TYPE = 0;

    public ReasonViewHolder(ReasonsCoachesAdapter adapter, CommonHeaderBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
