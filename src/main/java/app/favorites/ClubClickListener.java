/*
 * Click handler for one club row that reports the club and its row position to the adapter's
 * selection listener through onClubAction.
 */
package app.favorites;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import models.domain.user.Club;

public final class ClubClickListener implements View.OnClickListener {
    public final EvmeTixAdapter adapter;
    public final Club club;
    public final int position;

    public ClubClickListener(EvmeTixAdapter adapter, Club club, int position) {
        this.adapter = adapter;
        this.club = club;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EvmeTixAdapter adapter = this.adapter;
        // The captured adapter and club are null-checked before the call, so a null one throws
        // instead of reaching the listener.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Club club = this.club;
        Intrinsics.checkNotNullParameter(club, "$itemClub");
        adapter.getSelectionListener().onClubAction(club, position);
    }
}
