/*
 * One-argument function object whose handling of its argument is chosen by index, and which always
 * forwards that argument to the wrapped callback. Indexes 0 and 1 cast the argument to BookingSlot
 * and pass it through handleSlot to the callback, then return vh.o_2.a. Index 2 casts it to mk.z_2
 * and returns the string form of the callback's result. Any other index treats it as a Throwable
 * and returns either the callback's result or null.
 */
package app.booking.view;

import models.domain.booking.BookingSlot;

public final class BookingSlotCallbackFunction extends ii.l_2 implements hi.b_2 {

    public final int index;
    public final hi.b_2 callback;

    public BookingSlotCallbackFunction(final int index, final hi.b_2 callback) {
        super(1);
        this.index = index;
        this.callback = callback;
    }

    /**
     * Both cases do the same work: they hand the slot to the callback and discard the callback's
     * return value.
     */
    public final void handleSlot(final BookingSlot slot) {
        int i = this.index;
        hi.b_2 target = this.callback;
        switch (i) {
            case 0:
            {
                tb.h_2.j(slot, "it");
                target.invoke(slot);
                return;
            }
            default:
            {
                tb.h_2.j(slot, "it");
                target.invoke(slot);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = vh.o_2.a;
        int kind = this.index;
        hi.b_2 target = this.callback;
        switch (kind) {
            case 0:
                handleSlot((BookingSlot) obj);
                return unit;
            case 1:
                handleSlot((BookingSlot) obj);
                return unit;
            case 2:
                mk.z_2 match = (mk.z_2) obj;
                tb.h_2.i(match, "it");
                // The callback's result must be non-null here, because toString is called on it
                // directly.
                return target.invoke(match).toString();
            default:
                Throwable error = (Throwable) obj;
                Object result;
                // The callback's result is cast to Throwable. It is dropped to null when both
                // tb.h_2.a checks return false: one compares its message with the original's
                // message, the other compares it with the original's toString().
                try {
                    Throwable copy = (Throwable) target.invoke(error);
                    result = copy;
                    if (!tb.h_2.a(error.getMessage(), copy.getMessage()) && !tb.h_2.a(copy.getMessage(), error.toString())) {
                        result = null;
                    }
                } catch (Throwable failure) {
                    // A failure thrown inside the callback is passed to h7.p_2.p. When that value
                    // is a vh.i_2, the method returns null instead of a Throwable.
                    result = h7.p_2.p(failure);
                }
                if ((result instanceof vh.i_2)) {
                    return null;
                }
                return (Throwable) result;
        }
    }
}
