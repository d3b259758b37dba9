package app.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A cancellation the user did not confirm (kind 2: a booking, 3: a waiting-list place): the card's
 * booking button gets its icons and labels back.
 */
public final class CancelDialogAction implements Function0<Unit> {
    public final SessionsFragment fragment;
    public final int kind;

    public CancelDialogAction(SessionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        fragment.sessionAdapter.resetBookingButton();
        return Unit.INSTANCE;
    }
}
