/*
 * Handles three location-related results for FindClubsDialog, chosen by kind. Kind 0 gets the last
 * known location and searches with it; when there is none, it asks the fused location client for
 * live updates. Kind 1 gets a club list, loads it into the adapter and sets the result label.
 * Other kinds get the settings check result and fetch the last location when either of two flags
 * on its state is set.
 */
package app.evmetix;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import companions.ViewBindingCompanion;
import fr.metabolik.memberapp.R;

import java.util.LinkedList;
import java.util.List;

public final class FindClubLocationHandler extends ii.l_2 implements hi.b_2 {
    public final int kind;
    public final FindClubsDialog fragment;

    public FindClubLocationHandler(FindClubsDialog findClubsDialog, int i) {
        super(1);
        this.kind = i;
        this.fragment = findClubsDialog;
    }

    @Override // hi.b_2
    public final Object invoke(Object obj) {
        vh.o_2 unit = vh.o_2.a;
        String string1 = "";
        FindClubsDialog fragment = this.fragment;
        switch (this.kind) {
            case 0:
                Location location = (Location) obj;

                if (location != null) {
                    // The location is stored in the view model before search is called.
                    fragment.getFindClubViewModel().location = location;
                    fragment.getFindClubViewModel().search("");
                } else {
                    w8.h_2 fusedLocationClient = fragment.fusedLocationClient;
                    // The client, the request and the callback must all be set; any unset one
                    // throws.
                    if (fusedLocationClient == null) {
                        tb.h_2.L("fusedLocationClient");
                        throw null;
                    }
                    LocationRequest locationRequest = fragment.locationRequest;
                    if (locationRequest == null) {
                        tb.h_2.L("locationRequest");
                        throw null;
                    }
                    FindClubLocationCallback locationCallback = fragment.locationCallback;
                    if (locationCallback == null) {
                        tb.h_2.L("locationCallback");
                        throw null;
                    }
                    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                }

                return unit;
            case 1:
                List list = (List) obj;
                ViewBindingCompanion viewBindingCompanion = FindClubsDialog.Companion;
                fragment.setLoading(true);
                // The adapter gets its own LinkedList copy of the emitted list.
                fragment.getAdapter().setValues(new LinkedList<>(list));

                CharSequence text = fragment.getBinding().searchInput.getText();

                // An empty query labels the list as all clubs or as nearby clubs, depending on
                // whether a location is known. A non-empty or null text shows the count instead,
                // e.g. 12 clubs gives "12 " followed by the text_result string.
                if (text != null && text.length() == 0) {
                    if (fragment.getFindClubViewModel().location == null) {
                        string1 = fragment.getString(R.string.total_club);
                        tb.h_2.i(string1, "getString(...)");
                    } else if (fragment.getFindClubViewModel().location != null) {
                        string1 = fragment.getString(R.string.club_nearby);
                        tb.h_2.i(string1, "getString(...)");
                    }
                } else {
                    string1 = list.size() + " " + fragment.getString(R.string.text_result);
                }

                fragment.getBinding().resultLabel.setText(string1);
                return unit;

            default:
                w8.v settingsState = ((w8.u_2) ((w8.t_2) obj).a).b;
                // A missing state, or one with both flags false, leaves the location unfetched.
                if (settingsState != null && (settingsState.d || settingsState.e)) {
                    fragment.fetchLastLocation();
                }

                return unit;
        }
    }
}
