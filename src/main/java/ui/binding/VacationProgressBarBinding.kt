package ui.binding

import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.progressindicator.LinearProgressIndicator

/**
 * The views of layout/vacation_progress_bar, looked up by VacationProgressBar.
 */
class VacationProgressBarBinding(
    val leftDaysCount: TextView,
    val remainingDays: TextView,
    val availabilityDate: TextView,
    val progressBarContainer: FrameLayout,
    val progressBarRequest: LinearProgressIndicator,
    val progressBarUsed: LinearProgressIndicator,
)
