/*
 * Carries the filters for a booking slot query, which Gson serializes under the b_2 names.
 */
package models.request.booking

import com.google.gson.annotations.SerializedName as b_2

/**
 * The lists and date default to empty rather than null, so they still serialize as [] and "" when
 * unset.
 */
data class BookingSlotRequestData(
    @b_2("club_id_list") var clubIdList: List<Int> = emptyList(),
    @b_2("category_id_list") var categoryIdList: List<Int> = emptyList(),
    @b_2("free_place") var freePlace: Boolean = false,
    @b_2("time_blocks") var timeBlocks: List<TimeBlock> = emptyList(),
    @b_2("date") var date: String = "",
    /** The device location, when the list has a fix. */
    @b_2("latitude") var latitude: String? = null,
    @b_2("longitude") var longitude: String? = null
)
