/*
 * Three fragment callbacks share this Function1, chosen by kind. Kind 0 takes a location result,
 * hides the loading view and stores the location. When the location is present, it also fills in
 * each club's distance and reorders the fragment's evmeTix list by distance before handing it to
 * the adapter. Kind 1 takes a Boolean and shows either the list with its add button or the
 * empty-state layout. Other kinds take a FullUserInfo and rebuild evmeTix from its clubs, sorted
 * by the last stored location when there is one. They then load the adapter and its favorite IDs
 * and set hasFavorites from the adapter's count.
 */
package app.evmetix;

import android.location.Location;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.LoadingClubsBinding;
import app.favorites.EvmeTixAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import models.domain.user.Club;
import models.domain.user.FullUserInfo;

public final class FavoriteClubUpdater extends Lambda implements Function1 {
    public final int kind;
    public final EvmeTixFragment fragment;

    public FavoriteClubUpdater(EvmeTixFragment evmeTixFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = evmeTixFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {

        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                Location location = (Location) obj;
                LoadingClubsBinding layoutFavoriteClubBinding = this.fragment.loadingBinding;
                // The loading binding must be set before this runs; an unset one throws.
                if (layoutFavoriteClubBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingBinding");
                    throw null;
                }
                LinearLayoutCompat linearLayoutCompat = layoutFavoriteClubBinding.viewLoadingClubs;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "viewLoadingClubs");
                // 8 is View.GONE, so the loading view is hidden whether or not a location arrived.
                linearLayoutCompat.setVisibility(8);
                // Stored before the null check, so a null result is passed to setLastLocation too.
                this.fragment.setLastLocation(location);
                if (location != null) {
                    this.fragment.getEvmeTixViewModel();
                    Iterable iterable = this.fragment.getEvmeTix();
                    Intrinsics.checkNotNullParameter(iterable, "clubs");
                    // Reused point for measuring the distance to each club
                    Location clubLocation = new Location("club_favorite");
                    for (Club club : (Iterable<Club>) iterable) {
                        clubLocation.setLatitude(club.latitudeValue());
                        clubLocation.setLongitude(club.longitudeValue());
                        // distanceTo gives metres as a float and the cast truncates, e.g. 1234.9 m
                        // is stored as 1234.
                        club.setDistance((long) location.distanceTo(clubLocation));
                    }
                    List list = this.fragment.getEvmeTixViewModel().sortByDistance(this.fragment.getEvmeTix(), location);
                    // The sorted result replaces the contents of the list getEvmeTix returns,
                    // through clear and then addAll.
                    this.fragment.getEvmeTix().clear();
                    this.fragment.getEvmeTix().addAll(list);
                }
                // Runs for a null location too, so the adapter still receives the list, unsorted.
                this.fragment.getAdapter().setClubs(this.fragment.getEvmeTix());
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                // 0 is View.VISIBLE and 8 is View.GONE. True shows the add button and the list and
                // hides the empty layout; false does the reverse.
                if (booleanValue) {
                    MaterialButton materialButton = (MaterialButton) this.fragment.getBinding().layoutTitleFavoriteClub.btnAddFavorite;
                    Intrinsics.checkNotNullExpressionValue(materialButton, "btnAddFavorite");
                    materialButton.setVisibility(0);
                    View recyclerView = this.fragment.getBinding().rvFavoriteClub;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvFavoriteClub");
                    recyclerView.setVisibility(0);
                    View root = this.fragment.getLayoutFavoriteEmptyBinding().getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    root.setVisibility(8);
                } else {
                    MaterialButton materialButton = (MaterialButton) this.fragment.getBinding().layoutTitleFavoriteClub.btnAddFavorite;
                    Intrinsics.checkNotNullExpressionValue(materialButton, "btnAddFavorite");
                    materialButton.setVisibility(8);
                    View recyclerView2 = this.fragment.getBinding().rvFavoriteClub;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvFavoriteClub");
                    recyclerView2.setVisibility(8);
                    View root2 = this.fragment.getLayoutFavoriteEmptyBinding().getRoot();
                    Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                    root2.setVisibility(0);
                }
                return unit;
            default:
                // toMutableList copies the user's clubs into a new list, so the clear below cannot
                // empty the list that is added back afterwards.
                List list2 = CollectionsKt.toMutableList((java.util.Collection) ((FullUserInfo) obj).getEvmeTix());
                Location lastLocation = this.fragment.getLastLocation();
                // With no stored location the clubs keep the user's order.
                if (lastLocation != null) {
                    list2 = this.fragment.getEvmeTixViewModel().sortByDistance(list2, lastLocation);
                }
                this.fragment.getEvmeTix().clear();
                this.fragment.getEvmeTix().addAll(list2);
                EvmeTixAdapter adapter2 = this.fragment.getAdapter();
                LinkedList items = this.fragment.getEvmeTix();
                List list3 = items;
                // withoutMyClub is applied only when the adapter's listener is an EvmeTixFragment;
                // otherwise the full evmeTix list is shown.
                if (adapter2.getListener() instanceof EvmeTixFragment) {
                    list3 = adapter2.withoutMyClub(items);
                }

                // If withoutMyClub returns null, the adapter keeps its current clubs and IDs.
                if (list3 != null) {
                    adapter2.setClubs(list3);
                    // collectionSizeOrDefault presizes the ID list to the club count, or to 10
                    // when the iterable is not a Collection.
                    ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list3, 10));
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(Integer.valueOf(((Club) it2.next()).getId()));
                    }
                    // The IDs come from the clubs actually shown, after any filtering, and the
                    // HashSet drops duplicates.
                    adapter2.setFavoriteIds(new java.util.HashSet(arrayList2));
                    adapter2.notifyDataSetChanged();
                }
                // Read from the adapter after its update, not from evmeTix, so the flag
                // follows what the adapter holds.
                this.fragment.getEvmeTixViewModel().getHasFavorites().setValue(Boolean.valueOf(this.fragment.getAdapter().getItemCount() != 0));
                return unit;
        }
    }
}
