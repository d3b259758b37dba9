package wl

import org.joda.time.DateTime
import java.util.Locale

/** Formats with a Joda pattern in the default locale. */
fun DateTime.formatTo(pattern: String): String = toString(pattern, Locale.getDefault())

/** The day part of a session date, e.g. "Monday 12 March". */
fun DateTime.formatToWithMeridianMarker(): String = toString("EEEE d MMMM", Locale.getDefault())

fun DateTime.isSameDayAs(other: DateTime): Boolean = toLocalDate() == other.toLocalDate()
