/*
 * Callback shared by two location steps of the club map fragment, chosen by kind. Kind 0 takes the
 * last known location: a real location is handed to the fragment, while null starts live updates
 * through the fragment's client, request and callback. Any other kind reads a settings result and
 * asks for the last location when one of two flags in its states is set.
 */
package app.booking.location;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import app.evmetix.LocationUpdateCallback;

import w8.t_2;
import w8.u_2;
import w8.v;

public final class LocationCallbackLambda extends ii.l_2 implements hi.b_2 {
    // Selects which callback this instance serves.
    public final int kind;
    public final ClubMapFragment host;

    public LocationCallbackLambda(ClubMapFragment host, int i) {
        super(1);
        this.kind = i;
        this.host = host;
    }

    @Override
    public final Object invoke(Object argument) {
        vh.o_2 unit = vh.o_2.a;
        int i = this.kind;
        ClubMapFragment host = this.host;
        switch (i) {
            case 0:
                Location location = (Location) argument;
                // No cached location is available, so live updates are requested and arrive at the
                // fragment's callback instead.
                if (location == null) {
                    w8.h_2 locationClient = host.fusedLocationClient;
                    // The client, request and callback fields must all be set by this point; a
                    // missing one ends in a thrown exception that names it.
                    if (locationClient != null) {
                        LocationRequest request = host.locationRequest;
                        if (request != null) {
                            LocationUpdateCallback callback = host.locationCallback;
                            if (callback != null) {
                                locationClient.requestLocationUpdates(request, callback, null);
                            } else {
                                tb.h_2.L("locationCallback");
                                throw null;
                            }
                        } else {
                            tb.h_2.L("locationRequest");
                            throw null;
                        }
                    } else {
                        tb.h_2.L("fusedLocationClient");
                        throw null;
                    }
                } else {
                    host.handleLocation(location);
                    return unit;
                }
                return unit;
            default:
                v states = ((u_2) ((t_2) argument).a).b;
                // Null states, or both flags false, leave the location step where it is.
                if (states != null && (states.d || states.e)) {
                    host.requestLastLocation();
                    return unit;
                }
                return unit;
        }
    }
}
