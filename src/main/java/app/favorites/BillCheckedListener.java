/*
 * Forwards a checkbox toggle for one club to the adapter's favorite-club listener: checking adds
 * the club as a favorite and unchecking removes it.
 */
package app.favorites;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.FavoriteClubListener;

import models.domain.user.Club;

public final class BillCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final EvmeTixAdapter adapter;
    public final Club club;

    public BillCheckedListener(EvmeTixAdapter adapter, Club club, int position) {
        this.adapter = adapter;
        this.club = club;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        EvmeTixAdapter adapter = this.adapter;
        // Both captured values are null-checked first, so a null adapter or club throws before any
        // listener is called.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Club club = this.club;
        Intrinsics.checkNotNullParameter(club, "$itemClub");

        FavoriteClubListener listener = adapter.getListener();
        if (isChecked) {
            listener.onAddFavoriteClick(club);
            return;
        }
        listener.onRemoveFavoriteClick(club);
    }
}
