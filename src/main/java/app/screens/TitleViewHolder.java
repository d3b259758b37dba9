/*
 * Row holder for a MultiTypeAdapter whose item view is the binding's content view cast to
 * AppCompatTextView; construction throws ClassCastException if that view is any other type. It
 * keeps both the binding and the owning adapter.
 */
package app.screens;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.coach.MultiTypeAdapter;

import ui.binding.LoadingViewBinding;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final LoadingViewBinding binding;
    public final MultiTypeAdapter host;

    public TitleViewHolder(MultiTypeAdapter host, LoadingViewBinding binding) {
        super((AppCompatTextView) binding.contentView);
        this.host = host;
        this.binding = binding;
    }

    public static final int DEFAULT_ROW;

    static {
        DEFAULT_ROW = 0;
    }
}
