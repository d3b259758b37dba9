/*
 * Holds one row of a RecyclerView list: the row's inflated binding, whose LinearLayoutCompat root
 * becomes the holder's item view, and the adapter that created the row.
 */
package app.onboarding4;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.favorites.VacationAdapter;
import androidx.recyclerview.widget.RecyclerView;
import ui.binding.VideoListItemBinding;

public final class ChoiceViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final VacationAdapter adapter;
    public final VideoListItemBinding binding;

    public ChoiceViewHolder(VacationAdapter vacationAdapter, VideoListItemBinding videoListItemBinding) {
        super((LinearLayoutCompat) videoListItemBinding.rootView);
        this.adapter = vacationAdapter;
        this.binding = videoListItemBinding;
    }
}
