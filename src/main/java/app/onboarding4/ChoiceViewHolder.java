package app.onboarding4;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.favorites.VacationAdapter;
import c2.d1_2;
import ui.binding.VideoListItemBinding;

/**
 * The binding root is cast to LinearLayoutCompat, so any other root view type throws
 * ClassCastException here.
 */
public final class ChoiceViewHolder extends d1_2 {
    public static final int viewType = 0;
    public final VacationAdapter item;
    public final VideoListItemBinding binding;

    public ChoiceViewHolder(VacationAdapter vacationAdapter, VideoListItemBinding videoListItemBinding) {
        super((LinearLayoutCompat) videoListItemBinding.rootView);
        this.item = vacationAdapter;
        this.binding = videoListItemBinding;
    }
}
