/*
 * Wraps a BrideDexFragment as a no-argument Kotlin callback that resets the booking button of the
 * fragment's session adapter. Both variants run the same code, so the variant stored at
 * construction changes nothing; invoke calls perform and returns Unit.
 */
package bridedex;

import app.booking.ui.BookingSlotAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SessionRefreshAction extends Lambda implements Function0 {
    public final int variant;
    public final BrideDexFragment fragment;

    public SessionRefreshAction(BrideDexFragment brideDexFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = brideDexFragment;
    }

    public final void perform() {
        int variant = this.variant;
        BrideDexFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    // The adapter is read from the fragment at call time rather than captured, so
                    // the current sessionAdapter is the one reset.
                    BookingSlotAdapter sessionAdapter = fragment.sessionAdapter;
                    sessionAdapter.resetBookingButton();
                    return;
                }
            default:
                {
                    BookingSlotAdapter sessionAdapter = fragment.sessionAdapter;
                    sessionAdapter.resetBookingButton();
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.perform();
                return unit;
            default:
                this.perform();
                return unit;
        }
    }
}
