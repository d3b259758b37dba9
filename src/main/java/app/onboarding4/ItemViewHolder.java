/*
 * Plain holder that wraps one inflated toggle-button row for ChoicesAdapter.
 */
package app.onboarding4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View view, int type) {
        super(view);
    }
}
