package app.onboarding4;

import android.view.View;

import recycler.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {
    /**
     * The type argument is ignored; both adapter modes share this holder.
     */
    public ItemViewHolder(View view, int type) {
        super(view);
    }
}
