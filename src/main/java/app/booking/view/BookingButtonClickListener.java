/*
 * Handles a click on one of two MyBookingFragment buttons, with the button chosen by the index
 * given at construction. Index 0 takes the fragment's MainSharedViewModel and hands a new
 * LoadingStateContinuation built from it to a launch helper. Any other index sends SubmitClicked
 * through the fragment's sendEvent.
 */
package app.booking.view;

import android.view.View;

import app.event.SubmitClicked;
import app.main.LoadingStateContinuation;

import fr.drameza.memberapp.MainSharedViewModel;

import oi.s_2;

public final class BookingButtonClickListener implements View.OnClickListener {

    public final int index;
    public final MyBookingFragment fragment;

    public BookingButtonClickListener(final MyBookingFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Only two cases exist, 0 and everything else, so a listener built with index 5 behaves
        // exactly like one built with index 1.
        switch (this.index) {
            case 0: {
                s_2[] properties = MyBookingFragment.bindingProperties;
                tb.h_2.j(this.fragment, "this$0");

                final MainSharedViewModel vm = fragment.getMainViewModel();

                com.bumptech.glide.d_2.I0(tb.h_2.x(vm), null, new LoadingStateContinuation(vm, null), 3);
                return;
            }
            default: {
                s_2[] properties = MyBookingFragment.bindingProperties;
                tb.h_2.j(this.fragment, "this$0");

                fragment.sendEvent(SubmitClicked.INSTANCE);
                return;
            }
        }
    }

}
