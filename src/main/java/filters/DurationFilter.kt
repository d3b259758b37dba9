package filters

import androidx.annotation.StringRes
import fr.metabolik.memberapp.R

/**
 * Duration ranges of the category's filter, in minutes; opt is the option's position in the sheet
 * after the "all durations" row.
 */
enum class DurationFilter(val opt: Int, @StringRes @JvmField val labelRes: Int, val predicate: (Int) -> Boolean) {
    SHORT(0, R.string.videos_duration_short, { it < 15 }),
    MEDIUM(1, R.string.videos_duration_medium, { it in 15..30 }),
    LONG(2, R.string.videos_duration_long, { it > 30 })
}
