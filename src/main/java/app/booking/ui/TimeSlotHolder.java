/*
 * Row holder whose root view must be a TimeSlotComponent; it keeps the binding, and the
 * constructor cast fails for any other root type.
 */
package app.booking.ui;

import common_ui.misc.TimeSlotComponent;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.LoadingViewBinding;

public final class TimeSlotHolder extends RecyclerView.ViewHolder {
    public final LoadingViewBinding binding;

    public TimeSlotHolder(LoadingViewBinding loadingViewBinding) {
        super((TimeSlotComponent) loadingViewBinding.root);
        this.binding = loadingViewBinding;
    }
}
