/*
 * Displays a vacation allowance as two progress bars, a count of days left and an availability
 * date. The constructor inflates the layout, binds six required children and applies its own
 * padding. updateProgress then redraws everything from a left-days count, a count of days already
 * booked ahead, and an optional date. A positive left-days count fills the bars with elapsed and
 * booked days and shows a remaining-days label. Zero or less switches to a completed state with
 * empty bars and a warning-coloured track.
 */
package common_ui.business_components.user_account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import ui.binding.VacationProgressBarBinding
import com.google.android.material.progressindicator.LinearProgressIndicator
import fr.metabolik.memberapp.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import dimensions.DimensionUtils

class VacationProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val binding: VacationProgressBarBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.vacation_progress_bar, this)
        val leftDaysCount = ViewBindings.findChildViewById<TextView>(this, R.id.leftDaysCount)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.leftDaysCount)
            )
        val remainingDays = ViewBindings.findChildViewById<TextView>(this, R.id.remainingDays)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.remainingDays)
            )
        val availabilityDate = ViewBindings.findChildViewById<TextView>(this, R.id.vacation_availability_date)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.vacation_availability_date)
            )
        val progressBarContainer =
            ViewBindings.findChildViewById<FrameLayout>(this, R.id.vacation_progress_bar_container)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.vacation_progress_bar_container)
                )
        val progressBarRequest =
            ViewBindings.findChildViewById<LinearProgressIndicator>(this, R.id.vacation_progress_bar_request)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.vacation_progress_bar_request)
                )
        val progressBarUsed =
            ViewBindings.findChildViewById<LinearProgressIndicator>(this, R.id.vacation_progress_bar_used)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.vacation_progress_bar_used)
                )
        binding = VacationProgressBarBinding(
            leftDaysCount,
            remainingDays,
            availabilityDate,
            progressBarContainer,
            progressBarRequest,
            progressBarUsed
        )

        // Padding is set after construction, so it replaces any padding given in XML attributes.
        val horizontalPadding = DimensionUtils.dimenToPx(context, R.dimen.spacing_base)
        val verticalPadding = DimensionUtils.dimenToPx(context, R.dimen.spacing_small)
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding,

            )
    }

    /**
     * The used bar shows days elapsed out of 30, and the request bar extends it by the days booked
     * ahead.
     */
    fun updateProgress(leftDays: Int, futureUsedDays: Int, vacationAvailableDate: Date?) {
        if (leftDays > 0) {
            // The allowance is taken as 30 days. Example: leftDays 12 and futureUsedDays 5 give
            // daysPassed 18, a request bar of 23 and the label "7" in secondary_52. With
            // futureUsedDays 15 the label becomes "-3" in the error colour, since 12 - 15 <= 0.
            val daysPassed = 30 - leftDays
            binding.progressBarUsed.setProgress(daysPassed)
            // Stays 0 when nothing is booked ahead, which leaves the request bar empty.
            var usedDaysBarValue = 0
            var title = R.string.vacation_remaining_days
            var leftDaysTitle = leftDays.toString()
            var leftDaysColor = R.color.secondary_52

            if (futureUsedDays > 0) {
                usedDaysBarValue = daysPassed + futureUsedDays
                title = R.string.vacation_future_remaining_days
                leftDaysTitle = (leftDays - futureUsedDays).toString()
                if (leftDays - futureUsedDays <= 0) leftDaysColor = R.color.error
            }
            binding.progressBarRequest.setProgress(usedDaysBarValue)

            binding.remainingDays.text = context.getString(title)
            binding.remainingDays.visibility = View.VISIBLE
            // The used bar's track is transparent in this state and switches to the warning colour
            // in the completed state below.
            binding.progressBarUsed.setTrackColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )

            binding.leftDaysCount.text = context.getString(R.string.vacation_left_days, leftDaysTitle)
            binding.leftDaysCount.setTextColor(ContextCompat.getColor(context, leftDaysColor))
            binding.availabilityDate.visibility = View.VISIBLE
        } else {
            binding.progressBarUsed.setProgress(0)
            binding.progressBarRequest.setProgress(0)
            binding.progressBarUsed.setTrackColor(
                ContextCompat.getColor(
                    context,
                    R.color.warning
                )
            )
            binding.leftDaysCount.text = context.getString(R.string.vacation_complete)
            binding.leftDaysCount.setTextColor(ContextCompat.getColor(context, R.color.secondary_52))
            binding.remainingDays.visibility = View.GONE
            binding.availabilityDate.visibility = View.GONE
        }
        // The date text is written whenever a date is given, even in the completed state where its
        // view is GONE. A null date leaves the previous text in place. Formatting uses
        // day/month/year with the French locale.
        vacationAvailableDate?.let {
            val date = SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).format(it)
            binding.availabilityDate.text =
                context.getString(R.string.vacation_availability_date, date)
        }

    }
}
