/*
 * Shows the bookable sessions held by the shared booking view model as a list grouped under hour
 * headers, and turns booking, cancellation and waiting-list results into updated counts, messages
 * and a notification-permission prompt. onViewCreated wires the views, starts coroutine collectors
 * on the view model's flows, triggers the first fetchSlots and routes any deep link; each Success
 * of slots is rebuilt into header and session rows by showSessions. A location path runs from the
 * permission result through the location-settings check to the last known location, whose
 * coordinates are stored on the view model before a reload. At each failing step of that path,
 * hideFindClubs loads the slots without a position. The started and resumed flags let later
 * toolbar and resume events re-render the cached slots, while the first ones are left to the
 * collector.
 */
package app.booking

import app.booking.ui.BookingSlotAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import apis.HttpExceptionManager
import apis.UiResource
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import ui.binding.DatePickerBinding as FragmentSessionsBinding
import databinding.SessionNotFoundBinding
import org.joda.time.DateTime
import wl.formatTo as format
import app.event.DismissClicked
import app.event.MyBookingClicked
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import models.domain.booking.BookingSlot
import models.domain.booking.MyBooking
import com.google.android.gms.maps.model.LatLng
import permissions.requestNotificationPermission as askNotificationPermission
import notification.permission.NotificationState as BookingTypes
import timeslot.TimeSlotState as SectionState
import app.event.SessionClicked as BookingSlotClicked
import app.booking.HeaderTimeSlot as BookingSlotSection
import app.event.TrackingEvent
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.dialog.autoCleared
import java.util.concurrent.TimeUnit
import java.util.Locale
import app.filter.FilterLocationDialog
import app.booking.sessionfilter.SessionFilterDialog
import kotlin.reflect.KProperty

class SessionsFragment : HiltBaseFragment<TrackingEvent>() {

    /**
     * Assigned in onCreateView, so every method that reads it must run only while the view exists.
     */
    var binding: FragmentSessionsBinding by autoCleared()

    /**
     * Bound in onCreateView from the same root view as binding; it holds the not-found panel's
     * request button, its sent notice and its text.
     */
    lateinit var sessionNotFoundBinding: SessionNotFoundBinding

    /**
     * Created in onViewCreated; the result handlers look rows up in its items by slot id.
     */
    lateinit var sessionAdapter: BookingSlotAdapter
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Built in onViewCreated; in this file it is only handed to the location-settings check, while
     * the position itself comes from lastLocation.
     */
    lateinit var locationRequest: LocationRequest

    val mainViewModel: MainSharedViewModel by activityViewModels()
    val bookingViewModel: BookingSharedViewModel by activityViewModels()

    /**
     * Stays false until the first onToolbarReady, so that first call does not re-render; set to
     * true after the check.
     */
    var started = false
    /**
     * Same role as started for onResume: the first resume skips loadSessions because the slots
     * collector already renders the list.
     */
    var resumed = false

    /**
     * Registered at construction time, as the Activity Result API requires; a grant continues to
     * the settings check, a refusal falls back to loading slots without a position.
     */
    val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                checkLocationSettings3()
            } else {
                hideFindClubs()
            }
        }

    /**
     * Receives the result of the system's location-settings resolution dialog started from
     * checkLocationSettings3; only RESULT_OK goes on to read the location.
     */
    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                loadLastLocation()
            } else {
                hideFindClubs()
            }
        }

    /**
     * Passed to askNotificationPermission; its result is not used here.
     */
    val bookingLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
    }

    // Check if the user is a guest and handles accordingly
    fun redirectIfGuest(): Boolean {
        // A guest gets the dismiss event and a full adapter refresh, and the caller receives true
        // so it can stop its own handling; any other user gets false with no side effects.
        return if (mainViewModel.getUser().isGuest) {
            emitEvent(DismissClicked.INSTANCE)
            sessionAdapter.notifyDataSetChanged()
            true
        } else {
            false
        }
    }

    /**
     * The booked slot travels in resource.localData; if it is missing or no longer in the adapter,
     * the result is ignored without a refresh.
     */
    fun handleBookingResult(resource: UiResource<MyBooking>, isWaitingList: Boolean) {
        val slot = resource.localData as? BookingSlot ?: return
        // Rows mix headers and slots, so non-slot rows are skipped by the safe cast and the match
        // is on id, not on object identity.
        val position = sessionAdapter.items.indexOfFirst { (it as? BookingSlot)?.id == slot.id }
        if (position < 0) return

        when (resource) {
            is UiResource.Error -> {
                // A conflict only shows the server message; every other error goes through the
                // shared HTTP error handling.
                if (resource.httpException == HttpExceptionManager.ConflictException) {
                    showMessage(resource.message)
                } else {
                    handleHttpError(
                        resource.httpException,
                        resource.message,
                        null
                    )
                }
            }

            is UiResource.Success -> {
                if (!isWaitingList) {
                    // A waiting-list join leaves the reservation count alone; a real booking adds
                    // one to the row at position.
                    sessionAdapter.updateReservationCount(position, 1)
                }
                updateBookedDates()
                val message = resources.getString(R.string.booking_success)
                showMessage(message)

                // After each successful booking the small-group notification permission may be
                // asked, with the user's last refusal date passed along.
                val requestPermission = BookingTypes.SMALL_GROUP
                val rejectedNotification = mainViewModel.getRejectedNotificationDate()
                requireActivity().askNotificationPermission(
                    bookingLauncher,
                    requestPermission,
                    rejectedNotification
                )
            }

            else -> {
            }
        }
        // Reached for Error, Success and any other state, so the row redraws even while loading.
        sessionAdapter.notifyItemChanged(position)
    }

    /**
     * Mirror of handleBookingResult: same slot lookup and early returns, but no conflict case and
     * no permission prompt.
     */
    fun handleCancelResult(resource: UiResource<MyBooking>, isWaitingList: Boolean) {
        val slot = resource.localData as? BookingSlot ?: return
        val position = sessionAdapter.items.indexOfFirst { (it as? BookingSlot)?.id == slot.id }
        if (position < 0) return

        when (resource) {
            is UiResource.Error -> handleHttpError(
                resource.httpException,
                resource.message,
                null
            )

            is UiResource.Success -> {
                if (!isWaitingList) {
                    // The reservation count drops by one only for a real booking, not for a
                    // waiting-list cancellation.
                    sessionAdapter.updateReservationCount(position, -1)
                }
                updateBookedDates()
                showMessage(resources.getString(R.string.cancel_booking_success))
            }

            else -> {
            }
        }
        sessionAdapter.notifyItemChanged(position)
    }

    /**
     * Re-renders the slots already held by the view model, skipping the first call of the view's
     * lifetime.
     */
    override fun onToolbarReady() {
        if (started) {
            loadSessions()
        }
        started = true
    }

    /**
     * Calls super first, then re-renders cached slots on every resume after the first.
     */
    override fun onResume() {
        super.onResume()
        if (resumed) {
            loadSessions()
        }
        resumed = true
    }

    /**
     * Shows the content and switches from the location loader to the refresh loader before
     * fetching, so the two loaders are not visible together.
     */
    fun reloadBookings() {
        setContentVisible(true)
        bookingViewModel.refreshing.value = true
        bookingViewModel.isLocationLoading.value = false
        bookingViewModel.fetchSlots()
    }

    /**
     * Renders only a cached Success; Loading, Error or no value leave the list as it is.
     */
    fun loadSessions() {
        val value = bookingViewModel.slots.value
        if (value is UiResource.Success<*>) {
            showSessions(value.data as List<*>)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSessionsBinding.inflate(inflater, container, false)
        // Bound from the fragment's root, so the not-found views are looked up inside the same
        // inflated hierarchy.
        sessionNotFoundBinding = SessionNotFoundBinding.bind(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(toolbar = binding.toolbar, isHomeEnabled = false)
        // Cleared each time the view is created, before the collectors below start.
        bookingViewModel.initialized = false

        binding.myBookingButton.isVisible =
            mainViewModel.getUser().featuresRight.myBookings
        // The date picker is limited by the role's maximum visible days, which may be null when
        // the user has no role parameters.
        binding.sessionDatePicker.initDatePicker(
            this,
            mainViewModel.getUser().samUser.roleParams?.maxBookingVisibleDays
        )

        binding.myBookingButton.setOnActionClickListener {
            emitEvent(MyBookingClicked(mainViewModel.getUser().isGuest))
        }
        updateNotificationBadge()

        // Initialise RecyclerView with a session adapter
        sessionAdapter = BookingSlotAdapter(
            bookingViewModel,
            { emitEvent(BookingSlotClicked(it)) },
            SessionSlotListener(this),
            mainViewModel.getUser().sgPrime
        )
        mainViewModel.getUser()
        binding.sessionList.adapter = sessionAdapter

        // Observe date selection event
        childFragmentManager.setFragmentResultListener(
            "requestDate", viewLifecycleOwner
        ) { key, result ->
            FragmentCallbacks(this, 0).onFragmentResult(key, result)
        }

        binding.btnFindClub.setOnClickListener {
            ClickHandler(this, 1).onClick(it)
        }

        binding.clubButton.setOnClickListener {
            FilterLocationDialog().show(parentFragmentManager, FilterLocationDialog::class.java.name)
        }

        // Initialise filter button
        binding.btnFilterTypeSession.setOnActionClickListener {
            SessionFilterDialog().show(childFragmentManager, SessionFilterDialog::class.java.name)
        }

        binding.sessionNotFound.findViewById<Button>(R.id.request_session)?.setOnClickListener {
            ClickHandler(this, 4).onClick(it)
        }

        // Copied into a mutable list so the fragment and its dialogs can change the selection
        // without touching the user object.
        bookingViewModel.selectedClubs = mainViewModel.getUser().selectedClub.toMutableList()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // Balanced-power priority with a 10-second interval and a 5-second minimum interval; these
        // values only shape what the settings check asks the system to allow.
        locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_BALANCED_POWER_ACCURACY,
            TimeUnit.SECONDS.toMillis(10)
        ).apply {
            setMinUpdateIntervalMillis(TimeUnit.SECONDS.toMillis(5))
        }.build()

        // Initialise observers
        viewLifecycleOwner.lifecycleScope.launch {
            bookingViewModel.slots.collectLatest { resource ->
                // The loader shows while the slots load and hides on a result.
                binding.viewLoading.isVisible = resource is UiResource.Loading
                if (resource is UiResource.Success<*>) {
                    showSessions(resource.data as List<*>)
                    // The club button names the clubs, or tells that the list follows the location.
                    LocationStateLambda(this@SessionsFragment, 1).invoke(bookingViewModel.selectedClubs.isEmpty() && bookingViewModel.featureLat != null)
                }
            }
        }

        // Each result stream goes to the collector kind that handles it (BookingActions).
        viewLifecycleOwner.lifecycleScope.launch { bookingViewModel.bookSlotState.collect(BookingActions(this@SessionsFragment, 12)) }
        // The cancel, waiting-list, main, slot and small-group streams each get their own
        // collector coroutine, all tied to the view's lifecycle so they stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { bookingViewModel.cancelBookingState.collect(BookingActions(this@SessionsFragment, 13)) }
        viewLifecycleOwner.lifecycleScope.launch { bookingViewModel.cancelWaitingListState.collect(BookingActions(this@SessionsFragment, 14)) }
        viewLifecycleOwner.lifecycleScope.launch { bookingViewModel.joinWaitingListState.collect(BookingActions(this@SessionsFragment, 15)) }
        viewLifecycleOwner.lifecycleScope.launch { bookingViewModel.mainState.collect(BookingActions(this@SessionsFragment, 9)) }
        viewLifecycleOwner.lifecycleScope.launch { bookingViewModel.slotState.collect(BookingActions(this@SessionsFragment, 6)) }
        viewLifecycleOwner.lifecycleScope.launch { bookingViewModel.smallGroupState.collect(BookingActions(this@SessionsFragment, 1)) }
        // A club added to or removed from the favourites in "clubs near me" joins or leaves the list's
        // clubs. Only while the list is the shown tab: the tab pager keeps it started behind the
        // others, and the home tab's club choice (a discovery request) comes through approvalFlow too.
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { mainViewModel.approvalFlow.collect(BookingActions(this@SessionsFragment, 7)) } }
        // Like approvalFlow, collected only while resumed, so refund events while another tab is
        // shown are not handled here.
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { mainViewModel.refundFlow.collect(BookingActions(this@SessionsFragment, 8)) } }

        // A second collector on slots, separate from the rendering one; it reads slots.value
        // rather than the emitted item, so it acts on the latest state.
        viewLifecycleOwner.lifecycleScope.launch {
            bookingViewModel.slots.collect {
                if (bookingViewModel.slots.value is UiResource.Success<*>) {
                    updateNotificationBadge()
                    // The permission prompt runs only after the first resume and only when a
                    // time-of-day or category filter is set; otherwise only the badge updates.
                    if (!(resumed && (bookingViewModel.timeOfDays.isNotEmpty() || bookingViewModel.categories.isNotEmpty()))) {
                        return@collect
                    }
                    // requireActivity throws once the fragment is detached, and runCatching
                    // swallows that so the collector keeps running.
                    runCatching {
                        requireActivity().askNotificationPermission(
                            bookingLauncher,
                            BookingTypes.SMALL_GROUP,
                            mainViewModel.getRejectedNotificationDate()
                        )
                    }
                }
            }
        }

        // Subscribe model
        viewLifecycleOwner.lifecycleScope.launch {
            // Started after all collectors are launched, so the first Loading and Success reach
            // them.
            bookingViewModel.fetchSlots()
        }

        // Both this LiveData and the slots collector write viewLoading visibility; whichever
        // writes last wins.
        bookingViewModel.refreshing.observe(viewLifecycleOwner) {
            binding.viewLoading.isVisible = it
        }
        bookingViewModel.isLocationLoading.observe(viewLifecycleOwner) {
            binding.layoutLoadLocation.isVisible = it
        }

        // The myBookings link is tested first, so a link matching both patterns opens My bookings.
        if (requireActivity().intent.extras != null) {
            if (requireActivity().intent.hasExtra("deeplink")) {
                when {
                    (requireActivity().intent.getStringExtra("deeplink") ?: "").contains(
                        "booking/myBookings"
                    ) -> {
                        // The extra is removed before acting so a recreated view does not handle
                        // the same link again.
                        requireActivity().intent.removeExtra("deeplink")
                        emitEvent(MyBookingClicked(mainViewModel.getUser().isGuest))
                    }

                    (requireActivity().intent.getStringExtra("deeplink") ?: "").contains("booking/details") -> {
                        var slotId = requireActivity().intent.getStringExtra("deeplink") ?: ""
                        // The slot id is the last path segment: "booking/details/42" gives "42"; a
                        // link ending in "/" gives an empty id.
                        slotId = slotId.split("/").last()
                        requireActivity().intent.removeExtra("deeplink")
                        val bookingModel = bookingViewModel
                        // Launched in the view model's scope rather than the view's, so the load
                        // is not cancelled with the view.
                        bookingModel.viewModelScope.launch {
                            loadBookingSlot(bookingModel, slotId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sorted sessions are turned into a flat row list where each hour group gets one header row
     * before its sessions; selectedIndex is the first current or upcoming header and becomes the
     * scroll target. Example at 14:20 with sessions at 13:00, 14:10, 14:45 and 16:30: rows are
     * header 13:00 (inactive), 13:00, header 14:00 (inactive), 14:10, header 14:20 (current, index
     * 4), 14:45, header 16:00 (active), 16:30, and the list scrolls to row 4.
     */
    fun showSessions(sessions: List<*>?) {
        // A null or empty list shows the not-found view with its request button.
        if (sessions.isNullOrEmpty()) {
            binding.sessionNotFound.isVisible = true
            sessionNotFoundBinding.requestSession.isVisible = true
            sessionNotFoundBinding.requestSessionSent.isVisible = false
            binding.sessionList.isVisible = false
            sessionNotFoundBinding.textNotify.text = getString(R.string.next_day_not_found)

        } else {
            binding.sessionNotFound.isVisible = false
            binding.sessionList.isVisible = true
            bookingViewModel.selectedIndex = null
            // Sort sessions by startAt property
            val sortedSessions = (sessions as List<BookingSlot>).sortedBy { it.startAt }

            // Read once so every session is compared against the same instant.
            val now = DateTime.now()
            // Start of the next hour
            val nextHour = now.plusHours(1).withMinuteOfHour(0).withSecondOfMinute(0)
            // The current group's label is the current time, not a whole hour, so it never equals
            // an hour label and always gets its own header.
            val currentHour = now.format("HH:mm")
            var previousHour = ""
            val items = ArrayList<Any>()
            for (session in sortedSessions) {
                // Sessions without a start time get neither a header nor a row.
                val currentStartAt = session.startAt ?: continue
                val sessionHour =
                    currentStartAt.withMinuteOfHour(0).withSecondOfMinute(0).format("HH:mm")

                when {
                    // Past sessions never set selectedIndex, so the scroll lands on the first
                    // session that has not yet started.
                    currentStartAt.isBefore(now) -> {
                        // Past sessions grouped hourly
                        if (previousHour != sessionHour) {
                            items.add(BookingSlotSection(sessionHour, SectionState.IN_ACTIVE))
                            previousHour = sessionHour
                        }
                    }

                    // Covers sessions from now up to the start of the next hour; they share one
                    // header even if some start after the current whole hour.
                    currentStartAt.isBefore(nextHour) -> {
                        // Sessions starting before the next hour are listed under the current time
                        if (previousHour != currentHour) {
                            val currentPosition = items.size
                            // Only the first non-past header sets the index; later groups keep it.
                            if (bookingViewModel.selectedIndex == null) {
                                bookingViewModel.selectedIndex = currentPosition
                            }

                            items.add(BookingSlotSection(currentHour, SectionState.CURRENT))
                            previousHour = currentHour
                        }
                    }

                    else -> {
                        // Upcoming sessions grouped hourly
                        if (previousHour != sessionHour) {
                            val currentPosition = items.size
                            if (bookingViewModel.selectedIndex == null){
                                bookingViewModel.selectedIndex = currentPosition
                            }
                            items.add(BookingSlotSection(sessionHour, SectionState.ACTIVE))
                            previousHour = sessionHour
                        }
                    }
                }

                // Each session follows the header that was added for it, or the header of the
                // earlier session in the same group.
                items.add(session)
            }

            // Update the adapter with the sessions list
            sessionAdapter.replaceItems(items)

            (binding.sessionList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                bookingViewModel.selectedIndex ?: 0,
                100
            )

        }
    }

    /**
     * The bell count is the number of bookings, while the picker marks each booked day once.
     */
    fun updateBookedDates() {
        binding.myBookingButton.setNumNotify(bookingViewModel.myBookings.size)
        // Dates go through a HashSet, so two bookings on the same day give one entry, bookings
        // without a slot or start time are dropped, and the list order is not defined.
        binding.sessionDatePicker.setDateIsBooked(
            bookingViewModel.myBookings
                .map { it.bookingSlot?.startAt?.toString("yyyy/MMMM/dd", Locale.FRANCE) }
                .filterNotNullTo(HashSet())
                .toList()
        )
    }

    /**
     * Fallback for a refused permission, a settings failure or a missing location: content is
     * shown and slots are fetched with whatever coordinates the view model already holds.
     */
    fun hideFindClubs() {
        setContentVisible(true)
        binding.findClubsView.visibility = View.GONE
        updateNotificationBadge()
        bookingViewModel.fetchSlots()
    }

    /**
     * Within this file it is reached only after the permission was granted and the location
     * settings were accepted.
     */
    @SuppressLint("MissingPermission")
    fun loadLastLocation() {
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {
                // Coordinates are stored as strings on the shared view model, so the following
                // fetchSlots can use them.
                bookingViewModel.featureLat = location.latitude.toString()
                bookingViewModel.featureLong = location.longitude.toString()
                reloadBookings()
            } else {
                hideFindClubs()
            }
        }
    }

    /**
     * Toggles the main content area only; the loaders and the find-clubs panel are handled by
     * their own code.
     */
    fun setContentVisible(visible: Boolean) {
        binding.layoutContent.isVisible = visible
    }

    /**
     * Asks the location settings client whether the current settings satisfy locationRequest;
     * success reads the last location directly.
     */
    fun checkLocationSettings3() {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(requireActivity())
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            loadLastLocation()
        }

        // A resolvable failure opens the system dialog through settingsLauncher, whose result
        // decides the next step; any other failure falls back to hideFindClubs.
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                val intentSenderRequest = IntentSenderRequest.Builder(exception.resolution).build()
                settingsLauncher.launch(intentSenderRequest)
            } else {
                hideFindClubs()
            }
        }
    }

    /**
     * The badge counts active filter kinds, from 0 to 3: a category filter, a time-of-day filter
     * and the all-day flag each add one, so categories plus all-day give 2.
     */
    fun updateNotificationBadge() {
        var activeFilters = if (bookingViewModel.categories.isNotEmpty()) 1 else 0
        if (bookingViewModel.timeOfDays.isNotEmpty()) {
            activeFilters++
        }
        if (bookingViewModel.isAllDay) {
            activeFilters++
        }

        // With no filter the badge image is hidden; a non-zero count is passed to setNumNotify.
        if (activeFilters == 0) {
            binding.btnFilterTypeSession.binding.image.isVisible = false
        } else {
            binding.btnFilterTypeSession.setNumNotify(activeFilters)
        }
    }

    /**
     * The text is always replaced, but an icon of 0 keeps whatever icon the button already shows;
     * a given icon is tinted with the secondary_52 color.
     */
    fun setFilterButton(icon: Int, text: String) {
        binding.clubButton.text = text
        if (icon != 0) {
            val drawable = ContextCompat.getDrawable(requireContext(), icon)
            drawable?.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.secondary_52
                )
            )
            binding.clubButton.icon = drawable
        }
    }

    /** The list's location-settings check, as the Java callbacks name it. */
    fun checkLocationSettings() = checkLocationSettings3()

    companion object {
        /** The delegated properties' table that the Java callbacks read (none is used). */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = emptyArray()
    }

}
