/*
 * Parses a JSON array of two bookings with the app's shared Gson and maps it with
 * MyBookingListMapper. It then checks the nested club, instructor and tag lists, the date
 * handling, and the fallbacks for an unknown status and a missing slot.
 */
package models

import apis.GsonProvider
import apis.repository.MyBookingListMapper
import com.google.gson.reflect.TypeToken
import models.domain.booking.BookingStatus
import models.result.booking.MyBookingResult
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BookingMappingTest {

    private val json = """
        [{"id": 7, "slot_id": 42, "status": 0, "bookingSlot": {
            "id": 42, "club_id": 3, "start_at": "2026-12-17T18:30:00.000+0100", "duration": 45,
            "nb_places": 12, "reservation_count": 5,
            "club": {"id": 3, "name": "Lyon Part-Dieu", "postal_code": "69003"},
            "instructor": {"id": 9, "first_name": "Lea", "fitnessTags": [{"id": 1, "name": "Yoga"}, {"id": 2, "name": "Pilates"}]}}},
         {"id": 8, "slot_id": 43, "status": 5}]
    """

    @Test
    fun mapsNestedListsAndDatesFromJson() {
        val results: List<MyBookingResult> =
            GsonProvider.gson.fromJson(json, object : TypeToken<List<MyBookingResult>>() {}.type)

        val bookings = MyBookingListMapper(results)

        assertEquals(2, bookings.size)
        val slot = bookings[0].bookingSlot!!
        assertEquals(42, bookings[0].slotId)
        // Status code 0 maps to BOOKING.
        assertEquals(BookingStatus.BOOKING, bookings[0].status)
        // 18:30 at +0100 is 17:30 UTC. The instant must match, while the zone must be the JVM's
        // default rather than the offset from the JSON.
        assertEquals(DateTime(2026, 12, 17, 17, 30, DateTimeZone.UTC).millis, slot.startAt!!.millis)
        assertEquals(DateTimeZone.getDefault(), slot.startAt!!.zone)
        assertEquals(12, slot.nbPlaces)
        assertEquals("69003", slot.club!!.postalCode)
        assertEquals(listOf("Yoga", "Pilates"), slot.instructor!!.fitnessTags.map { it.name })
        // instruction is absent from the JSON yet maps to an empty string, not null.
        assertEquals("", slot.instruction)
        // an unknown status code and a missing slot fall back as the domain rules say
        assertEquals(BookingStatus.WAITING, bookings[1].status)
        assertNull(bookings[1].bookingSlot)
    }
}
