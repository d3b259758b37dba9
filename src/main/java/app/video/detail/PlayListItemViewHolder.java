package app.video.detail;

import app.feed.ContentAdapter;

import c2.BaseViewHolder;

import ui.binding.LoadingViewBinding;

/**
 * Row holder rooted at binding.item. It keeps a reference to the owning ContentAdapter.
 */
public final class PlayListItemViewHolder extends BaseViewHolder {
    public static final int ITEM_TYPE = 0;
    public final ContentAdapter adapter;
    public final LoadingViewBinding binding;

    public PlayListItemViewHolder(ContentAdapter contentAdapter, LoadingViewBinding loadingViewBinding) {
        super(loadingViewBinding.item);
        this.adapter = contentAdapter;
        this.binding = loadingViewBinding;
    }
}
