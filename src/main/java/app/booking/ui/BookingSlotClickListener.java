/*
 * Routes the four actions of one booking card to the adapter's click handler and passes along the
 * slot that the card shows. Each action first stores the card's booking button on the adapter,
 * then calls the matching handler method: primary adds the slot, secondary removes it, tertiary
 * edits it and quaternary deletes it.
 */
package app.booking.ui;

import booking.BookingActionListener;

import models.domain.booking.BookingSlot;

public final class BookingSlotClickListener implements BookingActionListener {
    public final CardSessionViewHolder card;
    public final BookingSlotAdapter presenter;
    public final BookingSlot slot;

    public BookingSlotClickListener(BookingSlotAdapter bookingSlotAdapter, CardSessionViewHolder cardSessionViewHolder, BookingSlot bookingSlot) {
        this.presenter = bookingSlotAdapter;
        this.card = cardSessionViewHolder;
        this.slot = bookingSlot;
    }

    @Override
    public void onPrimaryAction() {
        // This is set before the handler call, so the adapter's bookingButton already points at
        // this card's button while onSlotAdded runs. The same order holds in the other three
        // actions.
        this.presenter.bookingButton = this.card.bookingButton;
        this.presenter.bookButtonClickHandler.onSlotAdded(this.slot);
    }

    @Override
    public void onSecondaryAction() {
        this.presenter.bookingButton = this.card.bookingButton;
        this.presenter.bookButtonClickHandler.onSlotRemoved(this.slot);
    }

    @Override
    public void onTertiaryAction() {
        this.presenter.bookingButton = this.card.bookingButton;
        this.presenter.bookButtonClickHandler.onSlotEdited(this.slot);
    }

    @Override
    public void onQuaternaryAction() {
        this.presenter.bookingButton = this.card.bookingButton;
        this.presenter.bookButtonClickHandler.onSlotDeleted(this.slot);
    }
}
