/*
 * Shows the details of one booking slot passed in the fragment arguments: header image, title,
 * calorie and type chips, start time, duration, instructions, description, coach and club cards,
 * and prime tags. onViewCreated reads the slot into bookingSlot, then fills every view from it and
 * from two activity-scoped view models. The inline button and the floating button, which shows
 * only while the toolbar is collapsed, are always set together and share one action handler. Their
 * state starts from the user's current bookings. It then follows the confirmation, waiting-list,
 * cancellation, failure and refresh signals from the booking view model for as long as the view
 * exists.
 */
package booking.flow

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import ui.binding.BrideDexBinding as FragmentSessionDetailBinding
import org.joda.time.DateTime
import app.event.CoachClicked
import app.event.DetailClubClicked
import app.event.TrackingEvent
import common_ui.tags.ChipTag
import app.ui.dialog.autoCleared
import extensions.setupCollapsingToolbar
import extensions.setupToolbar
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import fr.metabolik.memberapp.R
import wl.formatTo as formatWith
import wl.isSameDayAs as isSameDay
import helpers.toClubInfo
import helpers.toCoachInfo
import wl.formatToWithMeridianMarker as toDayLabel
import kotlinx.coroutines.launch
import models.domain.booking.BookingSlot
import models.domain.booking.isBooked
import models.domain.booking.isBookingWaiting

class SessionDetailFragment : BaseHiltFragment<TrackingEvent>() {
    val mainSharedViewModel: MainSharedViewModel by activityViewModels()

    val bookingSharedViewModel: BookingSharedViewModel by activityViewModels()

    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    var binding: FragmentSessionDetailBinding by autoCleared()

    /**
     * Set only from the fragment arguments in onViewCreated. If the arguments carry no BookingSlot
     * under KEY_BOOKING_SLOT, the first read of this property throws.
     */
    lateinit var bookingSlot: BookingSlot
    /**
     * One handler instance is registered on both booking buttons, so either button triggers the
     * same actions.
     */
    private val bookingListener: BookingButtonActions = BookingButtonActions(this)

    companion object

    /**
     * Registers a listener on the root view that returns the insets unchanged. The toolbar and
     * view arguments are not read.
     */
    fun applyWindowInsets(toolbar: Toolbar, view: View?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> insets }
    }

    /**
     * Applies the same two refresh calls to both buttons so they stay in step after a failure or a
     * refresh.
     */
    fun resetBookingButtons() {
        with(binding.floatingBookingButton) {
            updateButtonContent()
            updateViews()
        }

        with(binding.bookingButton) {
            updateButtonContent()
            updateViews()
        }
    }

    /**
     * Waiting takes precedence over booked, and booked over the spot count. For example, isWaiting
     * = true with isBooked = true sets the waiting state. With both flags false, the buttons show
     * guestCount.
     */
    fun updateBookingButtons(
        guestCount: Int = 0,
        isBooked: Boolean = false,
        isWaiting: Boolean = false,
    ) {
        when {
            isWaiting -> {
                binding.bookingButton.setBookingState(waiting = true)
                binding.floatingBookingButton.setBookingState(waiting = true)
            }
            isBooked -> {
                binding.bookingButton.setBookingState(booked = true)
                binding.floatingBookingButton.setBookingState(booked = true)
            }
            else -> {
                binding.bookingButton.setBookingState(count = guestCount)
                binding.floatingBookingButton.setBookingState(count = guestCount)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSessionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val sl = arguments?.let {
            // The typed getSerializable overload exists from API 33. Older versions use the
            // untyped call with a safe cast, which yields null when the stored value is not a
            // BookingSlot.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("KEY_BOOKING_SLOT", BookingSlot::class.java)
            } else {
                it.getSerializable("KEY_BOOKING_SLOT") as? BookingSlot
            }
        }
        // A null result leaves bookingSlot uninitialised, and the reads that follow then fail.
        sl?.let {
            bookingSlot = it
        }

        setupToolbar(binding.toolbar)
        // The floating button is visible only while the toolbar is collapsed, so only one booking
        // button is on screen as the user scrolls.
        setupCollapsingToolbar(
            appBarLayout = binding.appBarLayout,
            collapsingToolbarLayout = binding.collapsingToolbarLayout,
            toolbar = binding.toolbar,
            title = bookingSlot.smallGroup?.title,
            onCollapsedChanged = { isCollapsed: Boolean ->
                binding.floatingBookingButton.isVisible = isCollapsed
            },
        )
        applyWindowInsets(binding.toolbar, binding.root)

        binding.pageHeader.setImage(bookingSlot.smallGroup?.imageUrl)
        binding.toolbar.title = bookingSlot.smallGroup?.title
        binding.sessionDetailTitle.text = bookingSlot.smallGroup?.title

        ChipTag.setLabel(
            binding.kcalChip,
            getString(
                R.string.kcal,
                bookingSlot.smallGroup?.kcalMin?.toString(),
                bookingSlot.smallGroup?.kcalMax?.toString(),
            ),
        )

        ChipTag.setLabel(binding.typeSmallGroupChip, bookingSlot.smallGroup?.type?.nameType)

        val startAtText = bookingSlot.startAt?.let { startAt ->
            if (startAt.isSameDay(DateTime())) {
                "${getString(R.string.today_at)} ${startAt.formatWith("H'h'mm")}"
            } else {
                String.format(
                    getString(R.string.time_at),
                    startAt.toDayLabel(),
                    startAt.formatWith("H'h'mm"),
                )
            }
        }
        binding.startAtSmallGroup.text = startAtText
        binding.startAtSmallGroup.isVisible = startAtText != null

        binding.durationSmallGroup.text = context?.getString(
            R.string.minus,
            bookingSlot.duration.toString(),
        )

        binding.instructionSmallGroup.isVisible = !bookingSlot.instruction.isBlank()
        binding.descriptionSmallGroup.isVisible = !bookingSlot.smallGroup?.description.isNullOrBlank()

        binding.instructionSmallGroup.text = bookingSlot.instruction
        binding.descriptionSmallGroup.text = bookingSlot.smallGroup?.description?.trim()?.toString().toString()

        val isBooked =
            bookingSharedViewModel.myBookings.isBooked(bookingSlot)
        val isWaiting =
            bookingSharedViewModel.myBookings.isBookingWaiting(bookingSlot)
        // Remaining spots are capacity minus reservations. For example, nbPlaces 12 and
        // reservationCount 9 show 3.
        val availableSpots = bookingSlot.nbPlaces - bookingSlot.reservationCount
        updateBookingButtons(
            guestCount = availableSpots,
            isBooked = isBooked,
            isWaiting = isWaiting,
        )

        // The coach card is filled only when the slot has an instructor. The instructor's club is
        // found by clubId and is null when no loaded club matches. The coach counts as followed
        // when any followed coach has the same id.
        bookingSlot.instructor?.let { instructor ->
            binding.coachCard.isVisible = true
            binding.coachCard.setupCoachInfo(
                instructor.toCoachInfo(
                    mainSharedViewModel.clubs.firstOrNull {
                        it.id == instructor.clubId
                    },
                    mainSharedViewModel.getUser().samUser.followedCoaches.find {
                        it.id == instructor.id
                    } != null,
                ),
            )
        }

        // The club card is filled only when the slot has a club and it converts to a non-null club
        // info.
        bookingSlot.club?.toClubInfo()?.let {
            binding.clubCard.setupClubInfo(it)
        }

        val isPrimeEnabled = mainSharedViewModel.getUser().sgPrime
        // For a prime slot, exactly one of the two tags shows, depending on the user's sgPrime
        // flag. For a non-prime slot, neither tag shows.
        binding.primeTag.isVisible = isPrimeEnabled && bookingSlot.isPrime
        binding.primeTagLocked.isVisible = !isPrimeEnabled && bookingSlot.isPrime

        binding.bookingButton.setBookingListener(bookingListener)
        binding.floatingBookingButton.setBookingListener(bookingListener)

        binding.coachCard.setOnClickListener {
            bookingSlot.instructor?.let { emitEvent(CoachClicked(it)) }
        }

        binding.clubCard.setOnClickListener {
            bookingSlot.club?.let { emitEvent(DetailClubClicked(it, mainSharedViewModel.isFavoriteClub(it.id), false)) }
        }

        // Each collector runs in the view lifecycle scope, so it stops when the view is destroyed
        // and cannot touch a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            bookingSharedViewModel.bookingConfirmed.collect {
                updateBookingButtons(isBooked = true)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            bookingSharedViewModel.waitingListJoined.collect {
                updateBookingButtons(isWaiting = true)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            bookingSharedViewModel.bookingCancelled.collect {
                // Recomputes the count from the slot's stored nbPlaces and reservationCount, the
                // same values used for the initial state.
                updateBookingButtons(guestCount = bookingSlot.nbPlaces - bookingSlot.reservationCount)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            bookingSharedViewModel.bookingFailed.collect {
                resetBookingButtons()
            }
        }

        // Every emission resets both buttons, whatever value it carries.
        bookingSharedViewModel.refreshing.observe(viewLifecycleOwner) {
            resetBookingButtons()
        }
    }
}
