/*
 * Searches booking slots by packing clubs, categories, the free-place flag, time blocks, date and
 * optional coordinates into one user API request, then maps the slot list with
 * BookingSlotListMapper.
 */
package apis.repository

import apis.UiResource
import apis.ext.toUiResource
import models.domain.booking.BookingSlot
import models.request.booking.BookingSlotRequestData
import models.request.booking.TimeBlock

class FindBookingSlotsCall(
    private val clubIdList: List<Int>,
    private val categoryIdList: List<Int>,
    private val freePlace: Boolean,
    private val timeBlocks: List<TimeBlock>,
    private val date: String,
    private val repository: UserRepository,
    private val latitude: String? = null,
    private val longitude: String? = null,
) {
    /**
     * Arguments go in by position, so their order must match BookingSlotRequestData's constructor;
     * latitude and longitude stay null unless given.
     */
    suspend fun execute(): UiResource<List<BookingSlot>> =
        repository.userAPI
            .bookingSlotFind(
                BookingSlotRequestData(
                    clubIdList,
                    categoryIdList,
                    freePlace,
                    timeBlocks,
                    date,
                    latitude,
                    longitude,
                ),
            ).toUiResource(BookingSlotListMapper)
}
