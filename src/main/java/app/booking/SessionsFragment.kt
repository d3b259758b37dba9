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
import androidx.lifecycle.lifecycleScope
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
import databinding.FragmentSessionsBinding
import databinding.SessionNotFoundBinding
import dates.currentDateTime
import dates.format
import app.event.DismissClicked
import app.event.MyBookingClicked
import extensions.setupToolbar
import extensions.showMessage
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import models.domain.booking.BookingSlot
import models.domain.booking.MyBooking
import permission.askNotificationPermission
import section.SectionState
import types.BookingTypes
import util.autoCleared
import java.util.concurrent.TimeUnit

class SessionsFragment : HiltBaseFragment<Any>() {

    var binding: FragmentSessionsBinding by autoCleared()

    lateinit var sessionNotFoundBinding: SessionNotFoundBinding

    lateinit var sessionAdapter: BookingSlotAdapter
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationRequest: LocationRequest

    val mainViewModel: MainSharedViewModel by activityViewModels()
    val bookingViewModel: BookingSharedViewModel by activityViewModels()

    var started = false
    var resumed = false

    val locationPermissionLauncher =
        registerForActivityResult(f.d_2()) { isGranted ->
            if (isGranted) {
                checkLocationSettings3()
            } else {
                // If permission is refused, the find-clubs view is hidden and slots load without a
                // location.
                hideFindClubs()
            }
        }

    val settingsLauncher =
        registerForActivityResult(f.f_2()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                loadLastLocation()
            } else {
                // Any result other than RESULT_OK, including dismissing the dialog, falls back to
                // the list without a location.
                hideFindClubs()
            }
        }

    val bookingLauncher = registerForActivityResult(f.c_2(1)) {
    }

    // Check if the user is a guest and handles accordingly
    fun redirectIfGuest(): Boolean {
        // Returning true tells the caller to stop, so guests never reach booking or cancelling.
        return if (mainViewModel.getUser().isGuest) {
            emitEvent(DismissClicked)
            sessionAdapter.refresh()
            true
        } else {
            false
        }
    }

    fun handleBookingResult(resource: UiResource<BookingSlot>, isWaitingList: Boolean) {
        val slot = resource.localData ?: return
        // The adapter mixes section headers with slots, so the safe cast skips headers. If the
        // slot is no longer listed, the method returns without a message or redraw.
        val position = sessionAdapter.items.indexOfFirst { (it as? BookingSlot)?.id == slot.id }
        if (position < 0) return

        when (resource) {
            is UiResource.Error -> {
                // A conflict shows the server message as it is. All other errors go to the shared
                // HTTP error handling.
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
                    // A waiting-list booking does not take a place, so the reservation count only
                    // goes up for a regular booking.
                    sessionAdapter.updateReservationCount(position, 1)
                }
                updateBookedDates()
                val message = resources.getString(R.string.booking_success)
                showMessage(message)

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
        // Runs for every resource state, so the row redraws even when neither branch matched.
        sessionAdapter.notifyItemChanged(position)
    }

    fun handleCancelResult(resource: UiResource<BookingSlot>, isWaitingList: Boolean) {
        val slot = resource.localData ?: return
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
                    // A cancelled waiting-list entry held no place, so the count only goes down
                    // for a regular booking.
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

    override fun onToolbarReady() {
        // The first call is skipped because the slots collector in onViewCreated already renders
        // the list. Only later calls re-render the cached slots.
        if (started) {
            loadSessions()
        }
        started = true
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped for the same reason as in onToolbarReady. Each later resume
        // re-renders the cached slots.
        if (resumed) {
            loadSessions()
        }
        resumed = true
    }

    fun reloadBookings() {
        setContentVisible(true)
        // Shows the general loader and hides the location loader while slots are fetched again
        // with the current coordinates.
        bookingViewModel.isLoading.value = true
        bookingViewModel.isLocationLoading.value = false
        bookingViewModel.fetchSlots()
    }

    fun loadSessions() {
        val value = bookingViewModel.slots.value
        // Re-renders only when the last slots result succeeded. Loading and error states leave the
        // list as it is.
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
        sessionNotFoundBinding = SessionNotFoundBinding.bind(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(toolbar = binding.toolbar, isRoot = true)
        bookingViewModel.isViewInitialized = false

        binding.myBookingButton.isVisible =
            mainViewModel.getUser().featuresRight.myBookings
        binding.sessionDatePicker.setupPager(
            this,
            mainViewModel.getUser().samUser.roleParams?.maxBookingVisibleDays
        )

        binding.myBookingButton.setOnButtonClickListener {
            emitEvent(MyBookingClicked(mainViewModel.getUser().isGuest))
        }
        updateNotificationBadge()

        // Initialise RecyclerView with a session adapter
        sessionAdapter = BookingSlotAdapter(
            bookingViewModel,
            { emitEvent(BookingSlotClicked(it)) },
            { (slot, _) -> emitEvent(BookingSlotClicked(slot)) },
            mainViewModel.getUser().sgPrime
        )
        mainViewModel.getUser()
        binding.sessionList.adapter = sessionAdapter

        // Observe date selection event
        childFragmentManager.setFragmentResultListener(
            "requestDate", viewLifecycleOwner
        ) { _, _ ->
        }

        binding.btnFindClub.setOnClickListener {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        binding.clubButton.setOnClickListener {
            this.onToolbarReady()
        }

        // Initialise filter button
        binding.btnFilterTypeSession.setOnButtonClickListener {
            emitEvent(DismissClicked)
        }

        binding.sessionNotFound.findViewById<Button>(R.id.request_session)?.setOnClickListener {
            emitEvent(DismissClicked)
        }

        bookingViewModel.selectedClubs = mainViewModel.getUser().selectedClub
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // Used here only to check device location settings. It asks for balanced accuracy, with
        // updates every 10 s and no faster than every 5 s.
        locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_BALANCED_POWER_ACCURACY,
            TimeUnit.SECONDS.toMillis(10)
        ).apply {
            setMinUpdateIntervalMillis(TimeUnit.SECONDS.toMillis(5))
        }.build()

        // Initialise observers
        viewLifecycleOwner.lifecycleScope.b {
            bookingViewModel.slots.collectLatest { resource ->
                if (resource is UiResource.Success<*>) {
                    showSessions(resource.data as List<*>)
                }
            }
        }

        lifecycleScope.launch {
            bookingViewModel.bookingState.filterIsInstance<UiResource.Success<BookingSlot>>()
                .collectLatest {
                    handleBookingResult(
                        resource = it,
                        isWaitingList = bookingViewModel.isBookingWaitingList
                    )
                }
        }

        lifecycleScope.launch {
            bookingViewModel.cancelState.filterIsInstance<UiResource.Success<BookingSlot>>()
                .collectLatest {
                    handleCancelResult(
                        resource = it,
                        isWaitingList = bookingViewModel.isCancelingWaitingList
                    )
                }
        }

        lifecycleScope.launch {
            bookingViewModel.myBookingsState.filterIsInstance<UiResource.Success<*>>()
                .collectLatest {
                    updateBookedDates()
                }
        }

        lifecycleScope.launch {
            bookingViewModel.pendingBookingsState.collect {
                if (bookingViewModel.pendingBookingsState.value is UiResource.Success<*>) {
                    updateNotificationBadge()
                    // The notification prompt only appears after the first resume and only while a
                    // session-type or filter selection is active. The badge is updated either way.
                    if (!(resumed && (bookingViewModel.selectedFilters.isNotEmpty() || bookingViewModel.selectedSessionTypes.isNotEmpty()))) {
                        return@collect
                    }
                    // runCatching keeps an exception here, such as requireActivity() failing after
                    // the fragment detaches, from ending this collector.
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

        lifecycleScope.launch {
            mainViewModel.execute.collectLatest { state ->
                bookingViewModel.getFilterBookingsList()
            }
        }

        lifecycleScope.launch {
            // Handle main flow events
            mainViewModel.getFlow().filterIsInstance<MainEvent>().collectLatest { event ->
                when (event) {
                    is LogOutDone -> {
                        bookingViewModel.updateShowFindClub(false)
                        setContentVisible(false)
                    }

                    is ErrorEvent -> handleErrorEvent(event)
                }
            }
        }

        lifecycleScope.launch {
            bookingViewModel.getFlow().filterIsInstance<BookingStateClicked>()
                .collectLatest { event ->
                    if (redirectIfGuest()) return@collectLatest
                    // toBook must hold at least one slot, since removeAt(0) throws on an empty
                    // list. The slot is taken off the list once it is used.
                    val toBook = bookingViewModel.toBook.removeAt(0)
                    val book = MyBooking(bookingSlot = toBook)
                    bookingViewModel.myBookingState.reAssign(book)
                    bookingViewModel.bookingState.reAssign(book.bookingSlot)
                    // The waiting-list flag is stored before book() runs, because
                    // handleBookingResult reads it later to decide whether to change the
                    // reservation count.
                    bookingViewModel.isBookingWaitingList = bookingViewModel.isBooking
                    bookingViewModel.book()
                }
        }

        lifecycleScope.launch {
            bookingViewModel.getFlow().filterIsInstance<CancelStateClicked>()
                .collectLatest { event ->
                    if (redirectIfGuest()) return@collectLatest

                    val toBook = bookingViewModel.toBook.removeAt(0)
                    val bookingSlot = MyBooking(bookingSlot = toBook)
                    bookingViewModel.cancelState.reAssign(bookingSlot.bookingSlot)

                    // Stored before cancelBooking() runs, because handleCancelResult reads it to
                    // decide whether to lower the reservation count.
                    bookingViewModel.isCancelingWaitingList = bookingViewModel.isCancelingBooking
                    bookingViewModel.cancelBooking()
                }
        }

        // Handle Screen UI state
        lifecycleScope.launch {
            bookingViewModel.screenUiState.collectLatest { screenUiState ->
                if (screenUiState is ScreenUiState.Error) {
                    val message = screenUiState.meta.toUi(requireContext())
                    showMessage(message)
                }
                bookingViewModel.getFilterBookingsList()
            }
        }

        // Subscribe model
        viewLifecycleOwner.lifecycleScope.b {
            bookingViewModel.fetchSlots()
        }

        bookingViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.viewLoading.isVisible = it
        }
        bookingViewModel.isLocationLoading.observe(viewLifecycleOwner) {
            binding.layoutLoadLocation.isVisible = it
        }

        lifecycleScope.launch { collectScreenStateFlow(bookingViewModel.bookingSlotState) }
        lifecycleScope.launch { collectScreenStateFlow(bookingViewModel.myBookingState) }
        // A booking state update triggers a full slot reload, unlike the other states.
        lifecycleScope.launch { collectScreenStateFlow(bookingViewModel.bookingState) { reloadBookings() } }
        lifecycleScope.launch { collectScreenStateFlow(bookingViewModel.cancelState) }

        viewLifecycleOwner.lifecycleScope.b {
            common_ui.FragmentRetryObserver(
                this@SessionsFragment,
                mainViewModel,
                onRetry = {
                    bookingViewModel.isLoading.value = true
                    bookingViewModel.isLocationLoading.value = false
                    bookingViewModel.fetchSlots()
                })
        }

        viewLifecycleOwner.lifecycleScope.b {
            collectScreenStateFlow(bookingViewModel.myBookingsState) {
                bookingViewModel.updateLocalBookings(it.data.list)
            }
        }

        if (requireActivity().intent.extras != null) {
            if (requireActivity().intent.hasExtra("deeplink")) {
                when {
                    (requireActivity().intent.getStringExtra("deeplink") ?: "").contains(
                        "booking/myBookings"
                    ) -> {
                        emitEvent(MyBookingClicked(mainViewModel.getUser().isGuest))
                    }

                    (requireActivity().intent.getStringExtra("deeplink") ?: "").contains("booking/details") -> {
                        // The slot id is the last path segment of the deeplink, so
                        // "booking/details/42" gives "42". A trailing slash would give an empty
                        // id.
                        var slotId = requireActivity().intent.getStringExtra("deeplink") ?: ""
                        slotId = slotId.split("/").last()
                        val bookingModel = bookingViewModel
                        bookingModel.viewModelScope.launch {
                            bookingModel.loadBookingSlot(slotId)
                        }
                    }
                }
            }
        }
    }

    fun showSessions(sessions: List<*>?) {
        // A null or empty list shows the not-found view with both request buttons hidden.
        if (sessions.isNullOrEmpty()) {
            binding.sessionNotFound.isVisible = true
            sessionNotFoundBinding.requestSession.isVisible = false
            sessionNotFoundBinding.requestSessionSent.isVisible = false
            binding.sessionList.isVisible = false
            sessionNotFoundBinding.textNotify.text = getString(R.string.next_day_not_found)

        } else {
            binding.sessionNotFound.isVisible = false
            binding.sessionList.isVisible = true
            // Reset before every rebuild so the scroll target comes from the new list, not an
            // earlier one.
            bookingViewModel.firstUpcomingPosition = null
            // Sort sessions by startAt property
            val sortedSessions = (sessions as List<BookingSlot>).sortedBy { it.startAt }

            val now = currentDateTime()
            // Start of the next hour
            val nextHour = now.plusHours(1).withMinuteOfHour(0).withSecondOfMinute(0)
            val currentHour = now.format("HH:mm")
            var previousHour = ""
            val items = ArrayList<Any>()
            for (session in sortedSessions) {
                // Sessions with no startAt get no header and are left out of the list.
                val currentStartAt = session.startAt ?: continue
                val sessionHour =
                    currentStartAt.withMinuteOfHour(0).withSecondOfMinute(0).format("HH:mm")

                // The list is sorted, so comparing each header with previousHour adds a header
                // only when the group changes. With now at 14:25, sessions at 13:00, 14:10, 14:40
                // and 16:00 give these headers: "13:00" inactive, "14:00" inactive, "14:25"
                // current and "16:00" active.
                when {
                    currentStartAt.isBefore(now) -> {
                        // Past sessions grouped hourly
                        if (previousHour != sessionHour) {
                            items.add(BookingSlotSection(sessionHour, SectionState.IN_ACTIVE))
                            previousHour = sessionHour
                        }
                    }

                    currentStartAt.isBefore(nextHour) -> {
                        // Sessions starting before the next hour are listed under the current time
                        if (previousHour != currentHour) {
                            // Records the index of the first current or upcoming header, before
                            // that header is added. The list scrolls to it below.
                            val currentPosition = items.size
                            if (bookingViewModel.firstUpcomingPosition == null) {
                                bookingViewModel.firstUpcomingPosition = currentPosition
                            }

                            items.add(BookingSlotSection(currentHour, SectionState.CURRENT))
                            previousHour = currentHour
                        }
                    }

                    else -> {
                        // Upcoming sessions grouped hourly
                        if (previousHour != sessionHour) {
                            val currentPosition = items.size
                            if (bookingViewModel.firstUpcomingPosition == null){
                                bookingViewModel.firstUpcomingPosition = currentPosition
                            }
                            items.add(BookingSlotSection(sessionHour, SectionState.ACTIVE))
                            previousHour = sessionHour
                        }
                    }
                }

                items.add(session)
            }

            // Update the adapter with the sessions list
            sessionAdapter.setItems(items)

            (binding.sessionList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                bookingViewModel.firstUpcomingPosition ?: 0,
                100
            )

        }
    }

    fun updateBookedDates() {
        // The button badge counts bookings, not distinct days.
        binding.myBookingButton.setNumNotify(bookingViewModel.myBookings.size)
        // Days are formatted as "yyyy/MMMM/dd". The HashSet counts a day with several bookings
        // only once, and bookings without a start time are dropped.
        binding.sessionDatePicker.setDateIsBooked(
            bookingViewModel.myBookings
                .map { it.bookingSlot?.startAt?.format("yyyy/MMMM/dd") }
                .filterNotNullTo(HashSet())
                .toList()
        )
    }

    fun hideFindClubs() {
        setContentVisible(true)
        binding.findClubsView.visibility = View.GONE
        updateNotificationBadge()
        bookingViewModel.fetchSlots()
    }

    /**
     * This is only reached after the location permission has been granted, either through
     * locationPermissionLauncher or through the settings flow that follows it.
     */
    @SuppressLint("MissingPermission")
    fun loadLastLocation() {
        // lastLocation can be null when no fix is cached. In that case the list loads without
        // coordinates.
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {
                // Coordinates are stored as decimal strings, for example "48.8566".
                bookingViewModel.featureLat = location.latitude.toString()
                bookingViewModel.featureLong = location.longitude.toString()
                reloadBookings()
            } else {
                hideFindClubs()
            }
        }
    }

    fun setContentVisible(visible: Boolean) {
        binding.layoutContent.isVisible = visible
    }

    fun checkLocationSettings3() {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(requireActivity())
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            loadLastLocation()
        }

        task.addOnFailureListener { exception ->
            hideFindClubs()
            if (exception is ResolvableApiException) {
                val intentSenderRequest = IntentSenderRequest.Builder(exception.resolution).build()
                settingsLauncher.launch(intentSenderRequest)
            }
        }
    }

    fun updateNotificationBadge() {
        // Each kind of active filter adds one, so the badge ranges from 0 to 3.
        var activeFilters = if (bookingViewModel.selectedSessionTypes.isNotEmpty()) 1 else 0
        if (bookingViewModel.selectedFilters.isNotEmpty()) {
            activeFilters++
        }
        if (bookingViewModel.isFilterActive) {
            activeFilters++
        }

        // At zero the badge is hidden, since setNumNotify is not called with 0.
        if (activeFilters == 0) {
            binding.btnFilterTypeSession.binding.iconBadge.isVisible = false
        } else {
            binding.btnFilterTypeSession.setNumNotify(activeFilters)
        }
    }

    fun setFilterButton(icon: Int, text: String) {
        binding.clubButton.text = text
        // An icon of 0 means no resource, so the current icon is kept.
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

}
