/*
 * Row holder whose root view must be a TextView; the cast in the constructor fails for any other
 * root type.
 */
package app.booking.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.LoadingViewBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final LoadingViewBinding binding;

    public TextViewHolder(LoadingViewBinding loadingViewBinding) {
        super((TextView) loadingViewBinding.root);
        this.binding = loadingViewBinding;
    }
}
