/*
 * RecyclerView holder whose item view is the root of a LoadingViewBinding, keeping that binding
 * and the ContentAdapter it was given.
 */
package app.video.detail;

import app.feed.ContentAdapter;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.LoadingViewBinding;

public final class PlayListItemViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 0;
    public final ContentAdapter adapter;
    public final LoadingViewBinding binding;

    public PlayListItemViewHolder(ContentAdapter contentAdapter, LoadingViewBinding loadingViewBinding) {
        // The binding must be non-null, since its root is read before either field is set.
        super(loadingViewBinding.root);
        this.adapter = contentAdapter;
        this.binding = loadingViewBinding;
    }
}
