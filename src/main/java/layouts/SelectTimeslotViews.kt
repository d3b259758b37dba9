package layouts

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

/**
 * The views of layout/select_timeslot.
 */
class SelectTimeslotViews(
    val checkIcon: AppCompatImageView,
    val hours: TextView,
    val title: TextView,
)
