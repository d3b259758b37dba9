package options

import fr.metabolik.memberapp.R

/**
 * The time slots of a callback request (morning 0 ... evening 3): a title and its hours.
 */
enum class TimeOfDay(val title: Int, val description: Int) {
    MORNING(R.string.timeslot_morning, R.string.timeslot_morning_hours),
    NOON(R.string.timeslot_noon, R.string.timeslot_noon_hours),
    AFTERNOON(R.string.timeslot_afternoon, R.string.timeslot_afternoon_hours),
    EVENING(R.string.timeslot_evening, R.string.timeslot_evening_hours),
}
