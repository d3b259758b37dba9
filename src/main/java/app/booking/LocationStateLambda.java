/*
 * A one-argument callback for SessionsFragment, with classId choosing what the argument is and
 * what happens. A location triggers a booking reload. A Boolean updates either the filter button
 * (classId 1) or the load-location layout (classId 2). A BookingSlot is emitted as a
 * SessionClicked event. For any other classId, a LocationSettingsResponse is checked for usable
 * location before the last location is loaded and the find-clubs view is hidden. Every path
 * returns Unit.
 */
package app.booking;

import android.location.Location;
import android.view.View;

import fr.metabolik.memberapp.R;

import java.util.List;

import app.event.SessionClicked;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;

import models.domain.booking.BookingSlot;
import models.domain.user.Club;

import kotlin.reflect.KProperty;

public final class LocationStateLambda extends Lambda implements Function1 {

    public final int classId;

    public final SessionsFragment fragment;

    public LocationStateLambda(SessionsFragment fragment, int classId) {
        // Arity 1 matches the single-argument invoke.
        super(1);
        this.classId = classId;
        this.fragment = fragment;
    }

    public final void updateLocationState(Boolean bool) {
        int classId = this.classId;
        SessionsFragment fragment = this.fragment;
        switch (classId) {
            case 1:
                // A null Boolean throws here instead of being treated as false.
                Intrinsics.checkNotNull(bool);
                KProperty[] kPropertyArr = SessionsFragment.delegatedProperties;
                // When true, the button shows the place icon and the geolocation label. When
                // false, it describes the selected clubs instead.
                if (bool.booleanValue()) {
                    String string = fragment.getString(R.string.geolocation);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    fragment.setFilterButton(R.drawable.icon_place, string);
                    return;
                }
                List list = fragment.getBookingViewModel().getSelectedClubs();
                // One selected club shows that club's name. Any other count shows the count and
                // the club-selection label, for example 3 clubs gives "3 " followed by that label,
                // and none gives "0 ". get(0) runs only when the size is exactly 1.
                fragment.setFilterButton(R.drawable.icon_arrow_down_small, fragment.getBookingViewModel().getSelectedClubs().size() == 1 ? ((Club) list.get(0)).getName() : list.size() + " " + fragment.getString(R.string.club_selection));
                return;
            default:
                KProperty[] kPropertyArr2 = SessionsFragment.delegatedProperties;
                View view = fragment.getBinding().layoutLoadLocation;
                Intrinsics.checkNotNullExpressionValue(view, "layoutLoadLocation");
                Intrinsics.checkNotNull(bool);
                // True gives View.VISIBLE (0) and false gives View.GONE (8), so the loading layout
                // shows only while the flag is set.
                view.setVisibility(!bool.booleanValue() ? 8 : 0);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        SessionsFragment fragment = this.fragment;
        switch (classId) {
            case 0:
                Location location = (Location) obj;
                KProperty[] kPropertyArr = SessionsFragment.delegatedProperties;
                fragment.reloadBookings();
                return unit;
            case 1:
                updateLocationState((Boolean) obj);
                return unit;
            case 2:
                // With classId 2, updateLocationState takes its default branch, so this toggles
                // the load-location layout rather than the filter button.
                updateLocationState((Boolean) obj);
                return unit;
            case 3:
                BookingSlot bookingSlot = (BookingSlot) obj;
                Intrinsics.checkNotNullParameter(bookingSlot, "it");
                KProperty[] kPropertyArr2 = SessionsFragment.delegatedProperties;
                fragment.getClass();
                fragment.emitEvent(new SessionClicked(bookingSlot));
                return unit;
            default:
                LocationSettingsStates states = ((LocationSettingsResponse) obj).getLocationSettingsStates();
                // Location is usable when either GPS or network location is available
                if (states != null && (states.isGpsUsable() || states.isNetworkLocationUsable())) {
                    KProperty[] kPropertyArr3 = SessionsFragment.delegatedProperties;
                    fragment.loadLastLocation();
                    View findClubsView = fragment.getBinding().findClubsView;
                    Intrinsics.checkNotNullExpressionValue(findClubsView, "findClubsView");
                    // 8 is View.GONE, so the find-clubs view is hidden once location can be used.
                    findClubsView.setVisibility(8);
                    fragment.getBookingViewModel().locationEnabled.setValue(Boolean.FALSE);
                }
                return unit;
        }
    }
}
