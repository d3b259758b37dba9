/*
 * Shows one flat list that mixes time headers, date headers and booking-slot cards in a
 * RecyclerView. getItemViewType maps each item's class to view type 1, 2 or 3. onCreateViewHolder
 * inflates the matching layout and wraps it in a holder, and onBindViewHolder casts the item at
 * that position to the type its holder expects. The booked and waiting states come from the shared
 * view model's myBookings each time a card is bound. replaceItems swaps the whole list and redraws
 * it, while updateReservationCount changes one slot in place.
 */
package app.booking.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.booking.HeaderDateSession
import app.booking.HeaderTimeSlot
import ui.booking.BookingSlotListener
import common_ui.business_components.booking.CardSession
import common_ui.business_components.booking.booking_button.BookingButton
import common_ui.misc.TimeSlotComponent
import extensions.setEnabledRecursive
import org.joda.time.DateTime
import ui.binding.LoadingViewBinding
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import fr.metabolik.memberapp.R
import listeners.AdvantageToggleListener
import models.domain.booking.BookingSlot
import models.domain.booking.PracticeType
import models.domain.booking.isBooked
import models.domain.booking.isBookingWaiting
import app.model.InfoSessionCard

/**
 * The Booking slot list view adapter.
 */
class BookingSlotAdapter(
    val viewModel: BookingSharedViewModel,
    val listener: (BookingSlot) -> Unit,
    @JvmField val bookButtonClickHandler: BookingSlotListener,
    val hidePrimeSlots: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * resetBookingButton does nothing while this is null.
     */
    @JvmField var bookingButton: BookingButton? = null

    /**
     * Must hold only HeaderTimeSlot, HeaderDateSession or BookingSlot, because any other class
     * falls into view type 3 and is cast to BookingSlot when bound.
     */
    val items = ArrayList<Any>()
    override fun getItemCount() = items.size

    // 1: time header, 2: date header, 3: session card
    override fun getItemViewType(position: Int) = when (items[position]) {
        is HeaderTimeSlot -> 1
        is HeaderDateSession -> 2
        else -> 3
    }

    /**
     * Each branch casts the inflated root view, so the root of each layout must be of that
     * component class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_header_time_session, parent,
                    false) ?: throw NullPointerException("rootView")
                val component = view as TimeSlotComponent
                TimeSlotHolder(LoadingViewBinding(4, component, component))
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_header_date_session, parent,
                    false) ?: throw NullPointerException("rootView")
                val textView = view as TextView
                TextViewHolder(LoadingViewBinding(3, textView, textView))
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_session_new, parent,
                    false) ?: throw NullPointerException("rootView")
                val session = view as CardSession
                CardSessionViewHolder(this, LoadingViewBinding(7, session, session))
            }
        }
    }

     /**
      * Refreshes the button's content before its views, so the views draw the updated content.
      */
     fun resetBookingButton(){
        bookingButton?.let {
            it.updateButtonContent()
            it.updateViews()
        }
    }

    /**
     * Holders are recycled, so every bind sets state and listeners again, replacing whatever the
     * previous slot left on the card.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TimeSlotHolder) {
            val item = items[position] as HeaderTimeSlot
            (holder.binding.contentView as TimeSlotComponent).bind(item.name, item.state)
        } else if (holder is TextViewHolder) {
            val item = items[position] as HeaderDateSession
            (holder.binding.contentView as TextView).text = item.name
        } else {
            val cardHolder = holder as CardSessionViewHolder
            val slot = items[position] as BookingSlot
            val adapter = cardHolder.presenter
            // Read at bind time, so a change in myBookings only shows after the card is bound
            // again.
            val booked = adapter.viewModel.myBookings.isBooked(slot)
            val bookingWaiting = adapter.viewModel.myBookings.isBookingWaiting(slot)
            val startAt = slot.startAt
            // A session without a start date or already started can't be booked.
            val isPast = startAt == null || startAt.isBefore(DateTime.now())
            // With hidePrimeSlots true, the prime badge is off even for a prime slot, although
            // cardInfo still receives the raw slot.isPrime.
            val showPrime = !adapter.hidePrimeSlots && slot.isPrime
            val enabled = !isPast
            // Missing data gets fallbacks: no smallGroup gives an empty title, a null image and
            // the INDOOR type, and no club gives an empty name and a null brandId.
            val cardInfo = InfoSessionCard(
                enabled,
                slot.reservationCount,
                slot.nbPlaces,
                slot.smallGroup?.title ?: "",
                slot.startAt,
                slot.duration,
                slot.smallGroup?.type?.nameType ?: PracticeType.INDOOR.nameType,
                slot.club?.name ?: "",
                slot.smallGroup?.imageUrl,
                slot.isPrime,
                slot.club?.brandId,
            )
            val binding = cardHolder.binding
            (binding.contentView as CardSession).bindSession(cardInfo, booked, bookingWaiting, showPrime)
            val cardSession = binding.contentView as CardSession
            cardSession.setListener(BookingSlotClickListener(adapter, cardHolder, slot))
            cardSession.isEnabled = enabled
            // Also disables the card's child views, so a past session cannot be acted on through
            // its inner controls.
            cardSession.setEnabledRecursive(enabled)
            cardSession.setOnClickListener(AdvantageToggleListener(13, adapter.listener, slot))
        }
    }

    /**
     * Clears and then refills the same list, and notifyDataSetChanged rebinds every visible row
     * with no per-item diff.
     */
    fun replaceItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Position must be within the list, because only emptiness is checked. Nothing is notified, so
     * the card keeps its old count until rebound. For example, a count of 5 with count 1 becomes
     * 6.
     */
    fun updateReservationCount(position: Int, count: Int) {
        if (items.isNotEmpty() && items[position] is BookingSlot){
            (items[position] as BookingSlot).reservationCount += count
        }

    }


}
