package app.ui.clubs;

import android.view.View;

import c2.d1_2;

/**
 * Holder for one item_toggle_switch row; ClubToggleAdapter binds it.
 */
public final class ClubViewHolder extends d1_2 {
    protected ClubViewHolder(View view) {
        super(view);
    }
}
