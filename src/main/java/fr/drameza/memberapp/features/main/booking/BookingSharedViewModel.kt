package fr.drameza.memberapp.features.main.booking

import adapters.DateAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.repository.UserRepository
import app.booking.HeaderDateSession
import com.google.android.gms.internal.firebase_auth_api.a_2
import com.google.android.gms.maps.model.LatLng
import extensions.format
import kotlinx.coroutines.launch
import models.domain.booking.BookingSlot
import models.domain.booking.BookingStatus
import models.domain.booking.MyBooking
import providers.AppContextProvider
import java.text.SimpleDateFormat
import java.util.Calendar

class BookingSharedViewModel(
    val userRepository: UserRepository
) : ViewModel() {

    val bookingRef = a_2.e<BookingUiState>()
    /**
     * Starts null, and nextBookingSlot sets it again when myBookings changes.
     */
    private val _selectedSlotRef = DateAdapter.create<BookingSlot?>(null)    // prochain créneau réservé à venir
    val selectedSlotRef = _selectedSlotRef
    val slotsRef = a_2.e<List<BookingSlot>>()

    val slotsState = AppContextProvider.create()

    val bookSlotState = AppContextProvider.create()

    val joinWaitingListState = AppContextProvider.create()

    val cancelBookingState = AppContextProvider.create()

    val cancelWaitingListState = AppContextProvider.create()

    val fetchBookingSlotsState = AppContextProvider.create()

    private val _fetchClubSlotsState = AppContextProvider.create()
    val fetchClubSlotsStateFlow = _fetchClubSlotsState

    private val _refreshState = AppContextProvider.create()
    val refreshStateFlow = _refreshState

    private val _dateState = AppContextProvider.create()
    val dateStateFlow = _dateState



    var clubLocation: LatLng? = null
    var distance: Float? = null
    var slots: MutableList<BookingSlot> = mutableListOf()
    var selectedIds: HashSet<Long> = HashSet()
    var pending: List<Pair<Boolean, BookingSlot>> = ArrayList()
    val refreshing = MutableLiveData<Boolean>()
    /**
     * Formatted once at creation with the device's default time zone, as yyyy-MM-dd.
     */
    var selectedDate = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
    val dateSelection = MutableLiveData(false)
    var visibleSlots: List<Any> = ArrayList()
    var selectedIndex: Int? = null
    var myBookings: List<MyBooking> = ArrayList()


    var initialized = false
    var dataLoaded = false


    fun bookSlot(bookingSlot: BookingSlot) {
        viewModelScope.launch {
            runBookSlot(bookingSlot)
        }
    }
    fun joinWaitingList(bookingSlot: BookingSlot){
        viewModelScope.launch {
            runJoinWaitingList(bookingSlot)
        }
    }

    fun cancelBooking(position: Int, bookingSlot: BookingSlot){
        viewModelScope.launch {
            runCancelBooking(position, bookingSlot)
        }
    }

    fun cancelWaitingList(position: Int, bookingSlot: BookingSlot) {
        viewModelScope.launch {
            runCancelWaitingList(position, bookingSlot)
        }
    }

    fun refresh() {
        viewModelScope.launch {
            setRefreshFlag(refreshing)
        }

    }

    fun fetchSlots() {
        // Any value but false, including null, falls through to booking slots. It starts false, so
        // club slots load first.
        when (dateSelection.value) {
            false -> {
                viewModelScope.launch {
                    runFetchClubSlots()
                }
            }

            else -> {
                viewModelScope.launch {
                    runFetchBookingSlots()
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
            model._selectedSlotRef.set(nextSlot?.bookingSlot)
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
                val date = slot.startAt?.format("EEEE dd MMMM")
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
