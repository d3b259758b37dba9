/*
 * Kotlin no-argument function object passed to the confirmation dialog alongside
 * BookingSlotAction. When invoked, it calls resetBookingButton on one of MyBookingFragment's
 * adapters. Index 0 picks bookedSessionAdapter and any other index picks waitingSessionAdapter,
 * matching BookingSlotAction's 0 for bookings and 1 for waiting lists.
 */
package app.booking.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Resets the booking button of the booked or the waiting sessions adapter.
 */
public final class RefreshSessionAction extends Lambda implements Function0 {

    public final int index;
    public final MyBookingFragment fragment;

    public RefreshSessionAction(final MyBookingFragment fragment, final int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    public final void refreshAdapter() {
        final var host = this.fragment;
        switch (index) {
            case 0: {
                final var adapter = host.bookedSessionAdapter;
                // The adapters are late-initialised properties. Invoking this before the fragment
                // assigns them throws UninitializedPropertyAccessException, so the throw null that
                // follows is never reached.
                if (null != adapter) {
                    adapter.resetBookingButton();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bookedSessionAdapter");
                    throw null;
                }
                return;
            }

            default: {
                final var adapter = host.waitingSessionAdapter;
                if (null != adapter) {
                    adapter.resetBookingButton();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("waitingSessionAdapter");
                    throw null;
                }
            }
        }
    }

    @Override
    public final Object invoke() {
        final Object unit = Unit.INSTANCE;

        // As in BookingSlotAction.invoke, both cases call refreshAdapter and return Unit.INSTANCE.
        switch (this.index) {
            case 0:
                refreshAdapter();
                return unit;
            default:
                refreshAdapter();
                return unit;
        }
    }

}
