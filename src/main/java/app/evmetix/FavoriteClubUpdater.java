package app.evmetix;

import android.location.Location;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import databinding.LayoutFavoriteClubBinding;
import app.favorites.EvmeTixAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import models.domain.user.Club;
import models.domain.user.FullUserInfo;

/**
 * Callback whose kind picks the handler: 0 takes a location fix, 1 switches between the list and
 * the empty state, any other kind takes fresh user info.
 */
public final class FavoriteClubUpdater extends ii.l_2 implements hi.b_2 {
    public final int kind;
    public final EvmeTixFragment fragment;

    public FavoriteClubUpdater(EvmeTixFragment evmeTixFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = evmeTixFragment;
    }

    @Override // hi.b_2
    public final Object invoke(Object obj) {

        vh.o_2 unit = vh.o_2.a;

        switch (this.kind) {
            case 0:
                Location location = (Location) obj;
                LayoutFavoriteClubBinding layoutFavoriteClubBinding = this.fragment.layoutFavoriteClubBinding;
                if (layoutFavoriteClubBinding == null) {
                    tb.h_2.L("layoutFavoriteClubBinding");
                    throw null;
                }
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) layoutFavoriteClubBinding.viewLoadingClubs;
                tb.h_2.i(linearLayoutCompat, "viewLoadingClubs");
                // The loading view is hidden even when the fix is null, so a failed lookup still
                // ends the loading state.
                linearLayoutCompat.setVisibility(8);
                // Stored before the null check so a later user update sorts by this fix, or skips
                // sorting when it is null.
                this.fragment.lastLocation = location;
                if (location != null) {
                    this.fragment.getEvmeTixViewModel();
                    Iterable iterable = this.fragment.getEvmeTix();
                    tb.h_2.j(iterable, "clubs");
                    // Reused point for measuring the distance to each club
                    Location clubLocation = new Location("club_favorite");
                    for (Club club : (Iterable<Club>) iterable) {
                        clubLocation.setLatitude(club.getLatitude());
                        clubLocation.setLongitude(club.getLongitude());
                        // distanceTo gives metres as a float and the cast truncates, e.g. 1234.9 m
                        // is stored as 1234.
                        club.setDistance((long) location.distanceTo(clubLocation));
                    }
                    List list = this.fragment.getEvmeTixViewModel().sortByDistance(this.fragment.getEvmeTix(), location);
                    // Cleared and refilled in place so the fragment keeps the same list instance.
                    this.fragment.getEvmeTix().clear();
                    this.fragment.getEvmeTix().addAll(list);
                }
                // Runs even without a fix, so the adapter gets the current list, unsorted in that
                // case.
                this.fragment.getAdapter().setValues(this.fragment.getEvmeTix());
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                tb.h_2.g(bool);
                boolean booleanValue = bool.booleanValue();
                oi.s_2[] kPropertyArr = EvmeTixFragment.delegatedProperties;
                // true shows the add button and the list and hides the empty view; false is the
                // exact inverse.
                if (booleanValue) {
                    MaterialButton materialButton = (MaterialButton) this.fragment.getBinding().addFavoriteLayout.btnAddFavorite;
                    tb.h_2.i(materialButton, "btnAddFavorite");
                    materialButton.setVisibility(0);
                    View recyclerView = this.fragment.getBinding().rvFavoriteClub;
                    tb.h_2.i(recyclerView, "rvFavoriteClub");
                    recyclerView.setVisibility(0);
                    View root = this.fragment.getBinding().emptyFavorites.getRoot();
                    tb.h_2.i(root, "getRoot(...)");
                    root.setVisibility(8);
                } else {
                    MaterialButton materialButton = (MaterialButton) this.fragment.getBinding().addFavoriteLayout.btnAddFavorite;
                    tb.h_2.i(materialButton, "btnAddFavorite");
                    materialButton.setVisibility(8);
                    View recyclerView2 = this.fragment.getBinding().rvFavoriteClub;
                    tb.h_2.i(recyclerView2, "rvFavoriteClub");
                    recyclerView2.setVisibility(8);
                    View root2 = this.fragment.getBinding().emptyFavorites.getRoot();
                    tb.h_2.i(root2, "getRoot(...)");
                    root2.setVisibility(0);
                }
                return unit;
            default:
                List list2 = wh.r_2.H1(((FullUserInfo) obj).getEvmeTix());
                Location lastLocation = this.fragment.lastLocation;
                // Sorted by distance only if a fix was stored earlier; otherwise the order from
                // the user info is kept.
                if (lastLocation != null) {
                    list2 = this.fragment.getEvmeTixViewModel().sortByDistance(list2, lastLocation);
                }
                this.fragment.getEvmeTix().clear();
                this.fragment.getEvmeTix().addAll(list2);
                EvmeTixAdapter adapter2 = this.fragment.getAdapter();
                LinkedList items = this.fragment.getEvmeTix();
                List list3 = items;
                // withoutMyClub filters the list only when the fragment itself is the adapter's
                // listener.
                if (adapter2.listener instanceof EvmeTixFragment) {
                    list3 = adapter2.withoutMyClub(items);
                }

                if (list3 != null) {
                    adapter2.clubs = list3;
                    ArrayList arrayList2 = new ArrayList<>(wh.n_2.V0(list3, 10));
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(Integer.valueOf(((Club) it2.next()).getId()));
                    }
                    // favoriteIds is rebuilt from the same list as clubs so the two stay in step.
                    adapter2.favoriteIds = wh.r_2.F1(arrayList2);
                    adapter2.d();
                }
                // Read from the adapter after its update, not from evmeTix, so the flag
                // follows what the adapter holds.
                this.fragment.getEvmeTixViewModel().hasFavorites.j(Boolean.valueOf(this.fragment.getAdapter().a() != 0));
                return unit;
        }
    }
}
