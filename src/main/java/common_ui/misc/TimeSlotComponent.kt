package common_ui.misc

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import fr.metabolik.memberapp.R
import timeslot.TimeSlotState

/** The hour header of the session list: past hours greyed, the current one highlighted. */
class TimeSlotComponent(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun bind(time: String, state: TimeSlotState) {
        text = time
        setTextColor(ContextCompat.getColor(context, when (state) {
            TimeSlotState.IN_ACTIVE -> R.color.secondary_43
            TimeSlotState.CURRENT -> R.color.accent
            TimeSlotState.ACTIVE -> R.color.primary
        }))
    }
}
