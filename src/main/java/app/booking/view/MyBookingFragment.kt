/*
 * Shows the user's bookings as a booked list and a waiting list, or a limitation panel when there
 * are none, plus a counter of used versus allowed bookings. onViewCreated builds two
 * BookingSlotAdapter instances on the activity-scoped BookingSharedViewModel. It then collects
 * that model's cancel and main state flows for as long as the view exists. A successful cancel
 * removes the slot and the item before it from the matching adapter, then calls refreshBookings,
 * which rebuilds both lists from myBookings and recomputes the counter. Both adapters must be
 * assigned before refreshBookings or handleCancelResult runs.
 */
package app.booking.view

import app.ui.dialog.viewBinding
import app.event.SessionClicked
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import apis.UiResource
import app.booking.ui.BookingSlotAdapter
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.binding.DetailBinding as FragmentMyBookingBinding
import app.event.TrackingEvent
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel.Companion.groupSlotsByDate
import models.domain.booking.getMyBookingBy
import models.domain.booking.BookingSlot
import models.domain.booking.BookingStatus

class MyBookingFragment : InjectableFragment<TrackingEvent>() {

    private val mainViewModel: MainSharedViewModel by activityViewModels()

    /**
     * Activity-scoped, so myBookings and the cancel state flows are shared with other fragments of
     * the same activity and survive this view being recreated.
     */
    val bookingViewModel: BookingSharedViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; every later access assumes the view exists.
     */
    private var binding: FragmentMyBookingBinding by viewBinding()

    /**
     * Assigned in onViewCreated; handleCancelResult and refreshBookings both read these, so
     * neither may run earlier.
     */
    lateinit var bookedSessionAdapter: BookingSlotAdapter
    lateinit var waitingSessionAdapter: BookingSlotAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentMyBookingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            toolbar = binding.toolbar,
        )

        val callbackDispatcher: (Pair<Int, BookingSlot>) -> Unit = { (action, bookingSlot) ->
            when (action) {
                0 -> bookingViewModel.cancelBooking(
                    bookingViewModel.myBookings.getMyBookingBy(bookingSlot.id).id,
                    bookingSlot = bookingSlot,
                )

                1 -> bookingViewModel.cancelWaitingList(
                    bookingViewModel.myBookings.getMyBookingBy(bookingSlot.id).id,
                    bookingSlot = bookingSlot,
                )
            }
        }

        val bookedSessionListener: () -> Unit = { refreshBookings() }

        val waitingSessionListener: () -> Unit = { refreshBookings() }

        // Both adapters get the same view model, the same click-to-SessionClicked lambda and the
        // user's sgPrime flag. They differ only in the number given to BookingSlotEventHandler (0
        // here, 1 below) and the list they are attached to.
        bookedSessionAdapter = BookingSlotAdapter(
            bookingViewModel,
            { bookingSlot: BookingSlot -> emitEvent(SessionClicked(bookingSlot)) },
            BookingSlotEventHandler(this, 0),
            mainViewModel.getUser().sgPrime,
        ).also {
            binding.sessionBookedList.adapter = it
        }

        waitingSessionAdapter = BookingSlotAdapter(
            bookingViewModel,
            { bookingSlot: BookingSlot -> emitEvent(SessionClicked(bookingSlot)) },
            BookingSlotEventHandler(this, 1),
            mainViewModel.getUser().sgPrime,
        ).also {
            binding.sessionWaitingList.adapter = it
        }

        // Runs only after both adapters are assigned, because its non-empty branch calls
        // replaceItems on them.
        refreshBookings()

        // Collecting in the view lifecycle scope stops when the view is destroyed, so binding is
        // not touched afterwards; collectLatest drops handling of an older value when a newer one
        // arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            bookingViewModel.cancelBookingState.collectLatest {
                handleCancelResult(
                    resource = it,
                    isWaitingList = false,
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            bookingViewModel.cancelWaitingListState.collectLatest {
                handleCancelResult(
                    resource = it,
                    isWaitingList = true,
                )
            }
        }

        // Only errors are handled here; other main state values are ignored by this fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            bookingViewModel.mainState.collectLatest {
                if (it is UiResource.Error<*>) {
                    handleHttpError(it.httpException, it.message, null)
                }
            }
        }

        // Pops back to the previous destination instead of opening a new one.
        val primaryBtnClickWrapper = View.OnClickListener {
            findNavController().navigateUp()
        }

        binding.browserSmallGroup.setOnClickListener(primaryBtnClickWrapper)

        val secondaryBtnClickWrapper = View.OnClickListener {
            findNavController().navigate(
                R.id.action_nav_myBookingFragment_to_nav_offerFragment,
            )
        }

        binding.btnSubscribe.setOnClickListener(secondaryBtnClickWrapper)
    }

    /**
     * Picks the adapter from isWaitingList and finds the cancelled slot by id among its items. It
     * returns quietly when the resource carries no localData or when the slot is no longer listed,
     * for example after an earlier emission already removed it.
     */
    private fun handleCancelResult(
        resource: UiResource<*>,
        isWaitingList: Boolean,
    ) {
        val localData = resource.localData ?: return

        val adapter = if (isWaitingList) waitingSessionAdapter else bookedSessionAdapter
        val currentList = adapter.items
        // The cast assumes localData holds a BookingSlot; any other type throws ClassCastException
        // at the first BookingSlot item compared.
        val currentIndex = currentList.indexOfFirst {
            it is BookingSlot && it.id == (localData as BookingSlot).id
        }

        if (currentIndex < 0) return

        when (resource) {
            is UiResource.Error<*> -> {
                handleHttpError(resource.httpException, resource.message, null)
                // Rebinds the row without removing it, so a slot whose cancel failed stays in the
                // list.
                adapter.notifyItemChanged(currentIndex)
            }

            is UiResource.Success<*> -> {
                // Remove the header item placed before the cancelled slot, then the slot itself.
                if (currentIndex >= 1) {
                    currentList.apply {
                        // Both removals use the same index because the first shifts the slot down
                        // into it. E.g. item at 3 and slot at 4: removeAt(3) twice drops both,
                        // then range 3..4 is notified. A slot at index 0 is left for
                        // refreshBookings to replace.
                        removeAt(currentIndex - 1)
                        removeAt(currentIndex - 1)
                        adapter.notifyItemRangeRemoved(currentIndex - 1, 2)
                    }
                }
                showMessage(resources.getString(R.string.cancel_booking_success))

                // Rereads myBookings, so the lists, the empty panel and the counter are all
                // recomputed after the removal.
                refreshBookings()
            }

            else -> Unit
        }
    }

    /**
     * Decides between the limitation panel (no bookings) and the two lists, and fills
     * currentBookingCount and maxBookingAllowed in both cases.
     */
    private fun refreshBookings() {
        var currentBooking = bookingViewModel.myBookings.size
        // A missing roleParams yields 0; for maxSGAllowed this selects the MEMBER branch below.
        val maxAllowed = mainViewModel.getUser().samUser.roleParams?.maxActiveReservation ?: 0
        val maxSGAllowed = mainViewModel.getUser().samUser.roleParams?.maxSmallGroupForEver ?: 0
        val doneSG = mainViewModel.getUser().sgDoneFe

        // maxAllowedDisplay feeds the panel text, while maxBookingLimit is the right side of the
        // counter.
        var maxAllowedDisplay = maxAllowed
        // Value shown in the "max bookings" counter
        var maxBookingLimit = maxSGAllowed

        with(binding) {
            if (currentBooking == 0) {
                myBookingList.visibility = View.GONE
                myBookingLimitation.visibility = View.VISIBLE

                // With maxSGAllowed 5: doneSG 0 gives text 5 and counter 0/5; doneSG 2 gives text
                // 3 (remaining) and counter 2/5; doneSG 5 or more gives text and counter of
                // doneSG/5. With maxSGAllowed 0 the counter is 0/maxAllowed.
                val state = when {
                    maxSGAllowed == 0 -> {
                        maxBookingLimit = maxAllowed
                        BookingState.MEMBER
                    }

                    doneSG == 0 -> {
                        maxAllowedDisplay = maxSGAllowed
                        currentBooking = doneSG
                        BookingState.NO_MEMBER_NO_SESSION
                    }

                    doneSG >= maxSGAllowed -> {
                        maxAllowedDisplay = doneSG
                        currentBooking = maxAllowedDisplay
                        BookingState.NO_MEMBER_CAN_NOT_BOOKING_SESSION
                    }

                    else -> {
                        maxAllowedDisplay = maxSGAllowed - doneSG
                        currentBooking = doneSG
                        BookingState.NO_MEMBER_PART_SESSION
                    }
                }

                imState.apply {
                    setImageResource(state.iconRes)
                    setColorFilter(
                        ContextCompat.getColor(requireContext(), state.colorRes)
                    )
                }
                myBookingLimitationTitle.setText(state.textRes)
                myBookingLimitationDescription.setTextResource(
                    state.formatRes,
                    maxAllowedDisplay.toString()
                )

                // Once the allowance is used up, the browse button is swapped for the subscribe
                // prompt and button.
                if (state == BookingState.NO_MEMBER_CAN_NOT_BOOKING_SESSION) {
                    browserSmallGroup.visibility = View.GONE

                    tvSubscribe.visibility = View.VISIBLE
                    btnSubscribe.visibility = View.VISIBLE
                } else {
                    browserSmallGroup.visibility = View.VISIBLE

                    tvSubscribe.visibility = View.GONE
                    btnSubscribe.visibility = View.GONE
                }

                // Overrides the title set above with a formatted one holding the remaining count
                // and a singular or plural word; e.g. 1 uses my_booking_limitation_reservation, 3
                // uses the plural.
                if (state == BookingState.NO_MEMBER_PART_SESSION) {
                    myBookingLimitationTitle.text = getString(
                        state.textRes,
                        maxAllowedDisplay.toString(),
                        getString(
                            if (maxAllowedDisplay > 1) R.string.my_booking_limitation_reservations
                            else R.string.my_booking_limitation_reservation
                        )
                    )
                }
            } else {
                myBookingList.visibility = View.VISIBLE
                myBookingLimitation.visibility = View.GONE
                // With an allowance, done sessions count toward the counter; e.g. 2 done plus 1
                // active shows 3/5. Without one, the counter stays at active bookings over
                // maxAllowed.
                if (maxSGAllowed > 0) {
                    maxAllowedDisplay = maxSGAllowed
                    currentBooking = doneSG + currentBooking
                }

                val sessions = bookingViewModel.myBookings
                val bookedSessionList = mutableListOf<BookingSlot>()
                val waitingSessionList = mutableListOf<BookingSlot>()
                // Sessions without a bookingSlot are skipped, and any status other than BOOKING
                // goes to the waiting list.
                for (session in sessions) {
                    session.bookingSlot?.let {
                        if (session.status == BookingStatus.BOOKING) {
                            bookedSessionList.add(it)
                        } else {
                            waitingSessionList.add(it)
                        }
                    }
                }

                // The grouped results become the adapters' items, and the index arithmetic in
                // handleCancelResult works on that layout.
                val sortedBookedBookings = groupSlotsByDate(
                    slots = ArrayList(bookedSessionList),
                )

                val sortedWaitingBookings = groupSlotsByDate(
                    slots = ArrayList(waitingSessionList),
                )

                if (waitingSessionList.isEmpty()) {
                    sessionWaitingList.visibility = View.GONE
                    sessionWaitingListTitle.visibility = View.GONE
                } else {
                    sessionWaitingList.visibility = View.VISIBLE
                    sessionWaitingListTitle.visibility = View.VISIBLE

                    // The title count is the number of waiting slots, not the number of grouped
                    // items.
                    binding.sessionWaitingListTitle.text = context?.resources?.getString(
                        R.string.my_waiting,
                        waitingSessionList.size.toString(),
                    )
                }

                bookedSessionAdapter.replaceItems(
                    list = sortedBookedBookings,
                )

                waitingSessionAdapter.replaceItems(
                    list = sortedWaitingBookings,
                )

                maxBookingLimit = maxAllowedDisplay
            }
        }

        // Written in both branches, using whatever currentBooking and maxBookingLimit the chosen
        // branch left.
        binding.currentBookingCount.text = currentBooking.toString()
        binding.maxBookingAllowed.text =
            resources.getString(R.string.my_booking_max, maxBookingLimit.toString())
    }
}
