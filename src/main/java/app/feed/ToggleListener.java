/*
 * Handles checked changes for three toggles, chosen by kind: 0 for a FavoriteButton's like toggle,
 * 1 for a bill selection in BillAdapter, and any other value for a club toggle in
 * ClubToggleAdapter. target and payload are cast to the types that kind expects, so a listener
 * built with other objects fails with ClassCastException on the first change.
 */
package app.feed;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.favorites.BillAdapter;
import app.favorites.BillViewHolder;
import favorites.FavoriteState;
import app.ui.clubs.ClubToggleAdapter;

import common_ui.business_components.home.FavoriteButton;

import java.util.HashMap;

import models.domain.user.Club;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object target;
    public final Object payload;

    public ToggleListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                FavoriteButton button = (FavoriteButton) this.target;
                FavoriteState listener = (FavoriteState) this.payload;
                int initialLikes = FavoriteButton.INITIAL_LIKES;
                Intrinsics.checkNotNullParameter(button, "this$0");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // The listener is told first, then the shown count moves by one. For example, 12
                // likes turning checked shows 13, and unchecking again shows 12.
                listener.setFavorite(isChecked);
                int likes = button.likes;
                if (isChecked) {
                    likes++;
                } else {
                    likes--;
                }
                button.likes = likes;
                ((TextView) button.binding.recyclerGoals).setText(String.valueOf(likes));
                return;
            case 1:
                BillAdapter adapter = (BillAdapter) this.target;
                BillViewHolder holder = (BillViewHolder) this.payload;
                int viewType = BillViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // The tracker gets the position and new state before the map changes.
                // selectedBills is keyed by position with the position as value: checking row 2
                // stores 2 to 2, and unchecking removes key 2 through the boxed Integer.
                adapter.tracker.invoke(holder.getBindingAdapterPosition(), Boolean.valueOf(isChecked));
                int i = holder.getBindingAdapterPosition();
                HashMap selectedBills = adapter.selectedBills;
                if (isChecked) {
                    selectedBills.put(i, i);
                } else {
                    selectedBills.remove(Integer.valueOf(i));
                }
                return;
            default:
                ClubToggleAdapter clubAdapter = (ClubToggleAdapter) this.target;
                Club club = (Club) this.payload;
                Intrinsics.checkNotNullParameter(clubAdapter, "this$0");
                Intrinsics.checkNotNullParameter(club, "$club");
                // The club and its new checked state go to the adapter's view model; nothing else
                // is updated here.
                clubAdapter.viewModel.toggleClub(club, isChecked);
                return;
        }
    }
}
