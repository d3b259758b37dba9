/*
 * Holds one inflated switch row, which ClubToggleAdapter creates and casts back to when binding.
 */
package app.ui.clubs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ClubViewHolder extends RecyclerView.ViewHolder {
    public ClubViewHolder(View view) {
        super(view);
    }
}
