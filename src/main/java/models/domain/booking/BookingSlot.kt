/*
 * Immutable booking slot model except reservationCount, which callers may update in place;
 * Serializable so it can be passed whole.
 */
package models.domain.booking

import java.io.Serializable
import models.domain.user.Club
import org.joda.time.DateTime as b_2

data class BookingSlot(
    val id: Int,
    val isPrime: Boolean,
    val clubId: Int,
    val startAt: b_2?,
    val instruction: String,
    val duration: Int,
    val nbPlaces: Int,
    val instructorId: Int,
    var reservationCount: Int,
    val club: Club? = null,
    val smallGroup: SmallGroup? = null,
    val instructor: Instructor? = null
) : Serializable
