package fr.drameza.memberapp.data

import fr.metabolik.memberapp.R

/**
 * A time of day that sessions can be filtered by: a title and a subtitle (string resources) and
 * the hours it covers, from start included to end excluded.
 */
enum class EnumTimeSlot(val title: Int, val subtitle: Int, val start: Int, val end: Int) {
    MORNING(R.string.timeslot_morning, R.string.timeslot_morning_hours, 6, 12),
    NOON(R.string.timeslot_noon, R.string.timeslot_noon_hours, 12, 14),
    AFTERNOON(R.string.timeslot_afternoon, R.string.timeslot_afternoon_hours, 14, 18),
    EVENING(R.string.timeslot_evening, R.string.timeslot_evening_hours, 18, 23)
}
