/*
 * Draws one day cell of a date picker whose look comes from a DateStatus. Construction inflates
 * the cell layout as a child, resolves five views into a FullNameBinding and reads texts and sizes
 * from XML attributes. It then picks the status whose two text sizes match and calls applyStyle
 * and then updateDotLayout. applyStyle tints backgrounds and sets text appearance and colours.
 * updateDotLayout shows or hides the dot and, when the dot is shown, rewrites its constraints
 * according to the status position. Both can be called again later with another status.
 */
package common_ui.business_components.common.date_picker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import fr.metabolik.memberapp.R

import ui.binding.FullNameBinding

import app.datepicker.DateStatus


@SuppressLint("CustomViewStyleable")
class CellDatePickerComponent @JvmOverloads constructor(
    mContext: Context, mAttrs: AttributeSet
) : ConstraintLayout(mContext, mAttrs) {

    /**
     * Holds the constructor context as a plain field; applyStyle resolves the day and date text
     * colours through it.
     */
    @JvmField
    val context: Context = mContext
    val binding: FullNameBinding

    init {
        // Inflated without attaching, so the returned view is the layout's own root. That root is
        // then added by hand and searched for the child views.
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.cell_date_picker, this, false)
        addView(view)

        val guideline = ViewBindings.findChildViewById<Guideline>(view, R.id.guide_horizontal_cell)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.guide_horizontal_cell))
        val dot = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.img_dot)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.img_dot))
        val dateText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_date)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.text_date))
        val dayText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_name_date)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.text_name_date))
        val cellDatePickerContainer =
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.view_custom_date_picker)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.view_custom_date_picker))

        // The layout root must be a FrameLayout, or this cast throws.
        binding = FullNameBinding(view as FrameLayout, guideline, dot, dateText, dayText, cellDatePickerContainer)

        // Attributes are read by position, so indices 0–4 must match the order of
        // R.styleable.CellDatePickerComponent. Every value is copied out before recycle().
        val typedArray =
            context.obtainStyledAttributes(mAttrs, R.styleable.CellDatePickerComponent)
        // Missing size attributes read as 0 and a missing boolean reads as false. getString
        // returns null for an absent text, which leaves that cell text empty.
        val dateTextSize = typedArray.getInteger(4, 0)
        val dayTextSize = typedArray.getInteger(3, 0)
        val isDot = typedArray.getBoolean(2, false)
        val dayTextValue = typedArray.getString(1)
        val dateTextValue = typedArray.getString(0)
        typedArray.recycle()
        dayText.text = dayTextValue
        dateText.text = dateTextValue
        // Statuses are tried in declaration order, so the first one with both sizes equal wins.
        // Example: with neither size attribute set, both sizes are 0, so a status matches only if
        // both its sizes are 0. Otherwise, and whenever no status has the exact pair, NOW is used.
        val status = DateStatus.values().firstOrNull {
            it.dateTextSize == dateTextSize && it.dayTextSize == dayTextSize
        } ?: DateStatus.NOW
        applyStyle(status)

        updateDotLayout(isDot, status)
    }

    /**
     * The container and the date text each need a background drawable in the layout, since each is
     * tinted in place and a null one throws. All colours come from the status resource ids.
     */
    fun applyStyle(status: DateStatus) {
        with(binding) {
            val customDatePickerContainer = contentView as ConstraintLayout
            val background = customDatePickerContainer.background
            background.setTint(ContextCompat.getColor(customDatePickerContainer.context, status.backgroundColor))
            customDatePickerContainer.background = background

            // Appearance is applied before the explicit colour, so the status colour wins over any
            // colour the appearance sets.
            val dayText = labelView as AppCompatTextView
            dayText.setTextAppearance(status.dayTextAppearance)
            dayText.setTextColor(
                ContextCompat.getColor(
                    this@CellDatePickerComponent.context,
                    status.dayTextColor
                )
            )

            val dateText = secondaryView as AppCompatTextView
            dateText.setTextAppearance(status.dateTextAppearance)
            val dateBackground = dateText.background
            dateBackground.setTint(ContextCompat.getColor(dateText.context, status.dateBackgroundColor))
            dateText.background = dateBackground
            dateText.setTextColor(
                ContextCompat.getColor(
                    this@CellDatePickerComponent.context,
                    status.dateTextColor
                )
            )
        }
    }

    /**
     * clone copies the current constraints, connect replaces only the anchors named in each
     * branch, and applyTo writes them back. Constraints from an earlier call therefore stay in
     * place, including when isDot is later false.
     */
    fun updateDotLayout(isDot: Boolean, status: DateStatus) {
        with(binding) {
            (accessoryView as AppCompatImageView).visibility = if (isDot) VISIBLE else GONE
            if (isDot) {
                // The branch is chosen by the status's ordinal, so reordering DateStatus changes
                // which layout a status gets. Ordinals not listed leave the constraints as they
                // are.
                when (status.ordinal) {
                    // Dot placed under the date text
                    0, 3 -> {
                        val constraintLayout: ConstraintLayout =
                            this@CellDatePickerComponent.findViewById<ConstraintLayout>(R.id.view_custom_date_picker)!!
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(constraintLayout)
                        constraintSet.connect(
                            R.id.text_date, ConstraintSet.TOP, R.id.text_name_date, ConstraintSet.BOTTOM, 0
                        )
                        // The 4 is a margin in pixels between the date text and the dot below it.
                        constraintSet.connect(
                            R.id.text_date, ConstraintSet.BOTTOM, R.id.img_dot, ConstraintSet.TOP, 4
                        )
                        constraintSet.connect(
                            R.id.img_dot, ConstraintSet.START, R.id.view_custom_date_picker, ConstraintSet.START, 0
                        )
                        constraintSet.connect(
                            R.id.img_dot, ConstraintSet.END, R.id.view_custom_date_picker, ConstraintSet.END, 0
                        )
                        constraintSet.connect(
                            R.id.img_dot, ConstraintSet.BOTTOM, R.id.view_custom_date_picker, ConstraintSet.BOTTOM, 0
                        )
                        constraintSet.connect(
                            R.id.img_dot, ConstraintSet.TOP, R.id.text_date, ConstraintSet.BOTTOM, 0
                        )
                        constraintSet.applyTo(constraintLayout)
                    }

                    // Dot placed under the horizontal guideline
                    1, 2, 4, 5 -> {
                        val constraintLayout: ConstraintLayout =
                            this@CellDatePickerComponent.findViewById<ConstraintLayout>(R.id.view_custom_date_picker)!!
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(constraintLayout)
                        constraintSet.connect(
                            R.id.img_dot, ConstraintSet.START, R.id.view_custom_date_picker, ConstraintSet.START, 0
                        )
                        constraintSet.connect(
                            R.id.img_dot, ConstraintSet.END, R.id.view_custom_date_picker, ConstraintSet.END, 0
                        )
                        // In this branch the dot hangs from the guideline and is centred
                        // horizontally, while the date text keeps its existing constraints.
                        constraintSet.connect(
                            R.id.img_dot, ConstraintSet.TOP, R.id.guide_horizontal_cell, ConstraintSet.BOTTOM, 0
                        )
                        constraintSet.applyTo(constraintLayout)
                    }
                }
            }
        }
    }
}
