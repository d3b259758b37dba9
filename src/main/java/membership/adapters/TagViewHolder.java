package membership.adapters;

import android.view.View;

import recycler.BaseViewHolder;

import text.IntTextBuilder;

/**
 * Holds only the item view; every constructor ignores its second argument.
 */
public final class TagViewHolder extends BaseViewHolder {

    public TagViewHolder(View view, int viewType) {
        super(view);
    }

    public TagViewHolder(View view, Object view2) {
        super(view);
    }

    public TagViewHolder(View view, IntTextBuilder textBuilder) {
        super(view);
    }

}
