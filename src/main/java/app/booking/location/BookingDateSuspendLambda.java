/*
 * Coroutine body that copies the numeric ids of the clubs now visible on the map into the shared
 * booking model, then starts a session count for those clubs on the booking date. It reads the
 * visible clubs from the fragment twice: once for the stored ids and once for the count request.
 * The count work goes to a SessionCountSuspend launched against the geolocation view model. The
 * body never suspends itself and finishes as soon as the count is started.
 */
package app.booking.location;

import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel;
import fr.drameza.memberapp.features.main.booking.location.geolocation.GeolocationViewModel;

import java.util.ArrayList;

import wh.r_2;

import xk.v;

public final class BookingDateSuspendLambda extends bi.h_2 implements hi.c_2 {
    public final ClubMapFragment owner;

    public BookingDateSuspendLambda(ClubMapFragment clubMapFragment, zh.d_2 continuation) {
        super(2, continuation);
        this.owner = clubMapFragment;
    }

    @Override
    public final zh.d_2 create(Object obj, zh.d_2 continuation) {
        return new BookingDateSuspendLambda(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance bound to the same fragment and runs its body at
        // once, returning the unit value rather than the body's result.
        BookingDateSuspendLambda lambda = (BookingDateSuspendLambda) create((v) obj, (zh.d_2) obj2);
        vh.o_2 unit = vh.o_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ai.a_2 suspended = ai.a_2.COROUTINE_SUSPENDED;
        h7.p_2.j0(obj);
        int NO_REQUEST_CODE = ClubMapFragment.NO_REQUEST_CODE;
        ClubMapFragment host = owner;
        BookingSharedViewModel model = host.getBookingViewModel();
        ArrayList list = host.getClubsInVisibleRegion();
        ArrayList list1 = new ArrayList<>(wh.n_2.V0(list, 10));
        for (z8.c_2 next : (ArrayList<z8.c_2>)list) {
            String clubId = next.c;
            int i;
            // A club with no id maps to 0, while a non-numeric id makes Integer.parseInt throw
            // NumberFormatException, so ids must be digit strings; for example ids "12" and null
            // give [12, 0].
            if (clubId != null) {
                i = Integer.parseInt(clubId);
            } else {
                i = 0;
            }

            list1.add(Integer.valueOf(i));
        }

        model.clubIds = r_2.I1(list1);
        // The visible clubs are read again, so the count request gets its own list built apart
        // from the one stored on the booking model.
        ArrayList visibleClubs = host.getClubsInVisibleRegion();
        ArrayList list2 = new ArrayList<>(wh.n_2.V0(visibleClubs, 10));
        for (z8.c_2 next : (ArrayList<z8.c_2>)visibleClubs) {
            String clubId = next.c;
            int i;
            if (clubId != null) {
                i = Integer.parseInt(clubId);
            } else {
                i = 0;
            }
            list2.add(new Integer(i));
        }
        GeolocationViewModel geolocationViewModel = host.getGeolocationViewModel();
        String date = host.getBookingViewModel().date;
        tb.h_2.j(date, "date");
        // The count runs on the geolocation view model with these ids and the date currently held
        // by the booking view model.
        SessionCountSuspend sessionCount = new SessionCountSuspend(geolocationViewModel, list2, date, null);
        com.bumptech.glide.d_2.I0(tb.h_2.x(geolocationViewModel), null, sessionCount, 3);
        return vh.o_2.a;
    }
}
