package options

import fr.metabolik.memberapp.R

/**
 * The days a member can pick for a discovery-session callback, Sunday first as the request
 * numbers them (Sunday 0 ... Saturday 6); title is the day's name, of which SelectDay shows the
 * first letter.
 */
enum class DayOfWeek(val title: Int) {
    SUNDAY(R.string.day_sunday),
    MONDAY(R.string.day_monday),
    TUESDAY(R.string.day_tuesday),
    WEDNESDAY(R.string.day_wednesday),
    THURSDAY(R.string.day_thursday),
    FRIDAY(R.string.day_friday),
    SATURDAY(R.string.day_saturday),
}
