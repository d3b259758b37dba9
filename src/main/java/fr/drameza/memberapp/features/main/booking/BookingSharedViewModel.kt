package fr.drameza.memberapp.features.main.booking

import apis.UiResource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.repository.UserRepository
import app.booking.HeaderDateSession
import app.booking.bookSlot
import app.booking.cancelBooking
import app.booking.cancelWaitingList
import app.booking.fetchBookingSlots
import app.booking.fetchClubSlots
import app.booking.joinWaitingList
import app.booking.loadMyBookings
import app.booking.setRefreshFlag
import com.google.android.gms.maps.model.LatLng
import fr.drameza.memberapp.data.EnumTimeSlot
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import models.domain.booking.BookingSlot
import models.domain.booking.Category
import models.domain.booking.BookingStatus
import models.domain.booking.MyBooking
import models.domain.booking.SmallGroupRequest
import models.domain.user.Club
import java.text.SimpleDateFormat
import java.util.Calendar

class BookingSharedViewModel(
    val userRepository: UserRepository
) : ViewModel() {

    val bookingRef = MutableSharedFlow<BookingUiState>()
    /**
     * Starts null, and nextBookingSlot sets it again when myBookings changes.
     */
    private val _selectedSlotRef = MutableStateFlow<BookingSlot?>(null)    // prochain créneau réservé à venir
    val selectedSlotRef = _selectedSlotRef
    val slotsRef = MutableSharedFlow<List<BookingSlot>>()

    val slotsState = MutableSharedFlow<UiResource<List<BookingSlot>>>()

    val bookSlotState = MutableSharedFlow<UiResource<MyBooking>>()

    val joinWaitingListState = MutableSharedFlow<UiResource<MyBooking>>()

    val cancelBookingState = MutableSharedFlow<UiResource<MyBooking>>()

    val cancelWaitingListState = MutableSharedFlow<UiResource<MyBooking>>()

    /** The coach screen's names of the booking and cancellation results (bridedex collectors). */
    val sharedState = bookSlotState
    val headerState = cancelBookingState
    val footerState = cancelWaitingListState

    /** The session detail screen's view of the four results: successes by kind, and any failure. */
    val bookingConfirmed = bookSlotState.filter { it is UiResource.Success }
    val waitingListJoined = joinWaitingListState.filter { it is UiResource.Success }
    val bookingCancelled = merge(cancelBookingState, cancelWaitingListState).filter { it is UiResource.Success }
    val bookingFailed = merge(bookSlotState, joinWaitingListState, cancelBookingState, cancelWaitingListState).filter { it is UiResource.Error }

    /**
     * The latest slots result, club slots or booking slots alike: both fetch states write into it.
     */
    val slots = MutableStateFlow<UiResource<List<BookingSlot>>>(UiResource.Loading())

    val fetchBookingSlotsState: MutableSharedFlow<UiResource<List<BookingSlot>>> = slots

    private val _fetchClubSlotsState: MutableSharedFlow<UiResource<List<BookingSlot>>> = slots
    val fetchClubSlotsStateFlow = _fetchClubSlotsState

    private val _refreshState = MutableSharedFlow<Boolean>()
    val refreshStateFlow = _refreshState

    private val _dateState = MutableSharedFlow<String>()
    val dateStateFlow = _dateState

    val countFlow = MutableSharedFlow<Int>()
    val slotState = MutableSharedFlow<UiResource<BookingSlot>>()
    val smallGroupState = MutableSharedFlow<UiResource<List<SmallGroupRequest>>>()
    /** Replays the last bookings result: the main screen loads them before the booking tab listens. */
    val mainState = MutableSharedFlow<UiResource<List<MyBooking>>>(replay = 1)

    /** The device location of the last fix, as decimal strings ("48.8566"), sent with the session requests. */
    var featureLat: String? = null
    var featureLong: String? = null
    var distance: Float? = null
    var selectedIds: HashSet<Long> = HashSet()
    var pending: List<Pair<Boolean, BookingSlot>> = ArrayList()
    val refreshing = MutableLiveData<Boolean>()
    val isLocationLoading = MutableLiveData<Boolean>()
    /**
     * Formatted once at creation with the device's default time zone, as yyyy-MM-dd.
     */
    @JvmField
    var selectedDate = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
    val dateSelection = MutableLiveData(false)
    var visibleSlots: List<Any> = ArrayList()
    var selectedIndex: Int? = null
    var myBookings: MutableList<MyBooking> = ArrayList()
    var selectedClubs: MutableList<Club> = mutableListOf()
    var clubIds: List<Int> = ArrayList()
    var categories: List<Category> = ArrayList()
    var timeOfDays: List<EnumTimeSlot> = ArrayList()
    var isAllDay = false
    /** Whether the location filter was last confirmed on its map tab (it reopens there). */
    val locationTabSelected = MutableLiveData(false)


    var initialized = false
    /** Set when the session list asks for the location permission / hides the find-clubs panel. */
    val permissionRequested = MutableLiveData(false)
    val findClubsVisible = MutableLiveData(false)
    var dataLoaded = false
    /** Whether the list may use the device location (false once it was refused). */
    @JvmField
    val locationEnabled = MutableLiveData(true)
    /** The map tab's last camera, restored when the map is shown again. */
    var savedCameraTarget: LatLng? = null
    var savedCameraZoom: Float? = null

    /** The map tab's name of the selected clubs. */
    var selectedEvmeTix: MutableList<Club>
        get() = selectedClubs
        set(value) { selectedClubs = value }

    /** The selected clubs changed: the session list reloads. */
    fun refreshEvmeTix() = fetchSlots()


    fun bookSlot(bookingSlot: BookingSlot) {
        viewModelScope.launch {
            bookSlot(this@BookingSharedViewModel, bookingSlot)
        }
    }
    fun joinWaitingList(bookingSlot: BookingSlot){
        viewModelScope.launch {
            joinWaitingList(this@BookingSharedViewModel, bookingSlot)
        }
    }

    fun cancelBooking(position: Int, bookingSlot: BookingSlot){
        viewModelScope.launch {
            cancelBooking(this@BookingSharedViewModel, position, bookingSlot)
        }
    }

    fun cancelWaitingList(position: Int, bookingSlot: BookingSlot) {
        viewModelScope.launch {
            cancelWaitingList(this@BookingSharedViewModel, position, bookingSlot)
        }
    }

    fun loadMyBookings() { viewModelScope.launch { loadMyBookings(this@BookingSharedViewModel) } }

    fun refresh() {
        viewModelScope.launch {
            setRefreshFlag(this@BookingSharedViewModel)
        }

    }

    /** The club or session filters changed: the session list reloads. */
    fun notifyFiltersChanged() = fetchSlots()

    /** Reloads the session list (the Java callbacks' name). */
    fun loadSessions() = fetchSlots()

    fun fetchSlots() {
        // Any value but false, including null, falls through to booking slots. It starts false, so
        // club slots load first.
        when (dateSelection.value) {
            false -> {
                viewModelScope.launch {
                    fetchClubSlots(this@BookingSharedViewModel)
                }
            }

            else -> {
                viewModelScope.launch {
                    fetchBookingSlots(this@BookingSharedViewModel)
                }
            }
        }
    }
    companion object {
        /**
         * A booking counts only when its slot starts strictly after now and its status is BOOKING.
         * A missing slot or start excludes it. If nothing qualifies, the selected slot becomes
         * null.
         */
        fun nextBookingSlot(model: BookingSharedViewModel) {
            val nextSlot = model.myBookings
                .filter {
                    it.bookingSlot?.startAt?.let { startAt -> startAt.millis > System.currentTimeMillis() } == true &&
                            it.status == BookingStatus.BOOKING
                }
                .sortedBy { it.bookingSlot?.startAt }
                .firstOrNull()
            model._selectedSlotRef.value = nextSlot?.bookingSlot
        }

        /**
         * Builds one flat list for an adapter, with a HeaderDateSession before the first slot of
         * each day. Example: Monday 9h, Tuesday 10h, Monday 18h gives [Monday header, 9h, 18h,
         * Tuesday header, 10h].
         */
        fun groupSlotsByDate(slots: ArrayList<BookingSlot>): ArrayList<Any> {
            // Slots with a null startAt sort first and get no header, so they sit before the first
            // header.
            val sorted = slots.sortedBy { it.startAt }
            val grouped = ArrayList<Any>()
            var lastDate: String? = null
            for (slot in sorted) {
                val date = slot.startAt?.toString("EEEE dd MMMM")
                // Only labels that differ from the previous one add a header. This relies on the
                // sort just above.
                if (date != null && date != lastDate) {
                    // Titlecases the first letter of every space-separated word. Digits stay
                    // unchanged.
                    grouped.add(HeaderDateSession(date.split(' ').joinToString(" ") { word -> word.replaceFirstChar { it.titlecase() } }))
                    lastDate = date
                }
                grouped.add(slot)
            }
            return grouped
        }
    }
}
