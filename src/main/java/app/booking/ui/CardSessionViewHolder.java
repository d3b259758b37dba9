/*
 * Holds one session card row for BookingSlotAdapter, keeping the row's binding and the booking
 * button found inside the card's content view.
 */
package app.booking.ui;

import android.view.View;

import common_ui.business_components.booking.CardSession;
import common_ui.business_components.booking.booking_button.BookingButton;

import kotlin.jvm.internal.Intrinsics;

import fr.metabolik.memberapp.R;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.LoadingViewBinding;

public final class CardSessionViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final BookingSlotAdapter presenter;

    public final LoadingViewBinding binding;
    public final BookingButton bookingButton;

    public CardSessionViewHolder(BookingSlotAdapter bookingSlotAdapter, LoadingViewBinding loadingViewBinding) {
        super((CardSession) loadingViewBinding.root);
        this.presenter = bookingSlotAdapter;
        this.binding = loadingViewBinding;

        // The button is looked up once, at construction. The null check makes construction fail if
        // the card has no R.id.booking_button, instead of the failure coming later on a tap.
        View findViewById = ((CardSession) loadingViewBinding.contentView).findViewById(R.id.booking_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");

        this.bookingButton = (BookingButton) findViewById;
    }
}
