/*
 * Shows a reminder row with an icon, a text and an optional arrow, styled by a ReminderStyle
 * chosen through an XML attribute. Init inflates reminder_view as a nested child and binds its
 * views. It then reads the style once and applies background, icon tint, text color, arrow
 * visibility and padding, while setText only changes the text afterwards.
 */
package common_ui.business_components.home

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import ui.binding.VideoListItemBinding
import androidx.core.content.ContextCompat as ColorResources
import dimensions.DimensionUtils
import fr.metabolik.memberapp.R
import app.feed.ReminderStyle
import androidx.viewbinding.ViewBindings as ViewFinder

class ReminderView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    @JvmField
    val binding: VideoListItemBinding

    init {
        // Inflating with attachToRoot false and then calling addView nests the layout's own root
        // inside this view. The lookups therefore search view, and view is cast to
        // LinearLayoutCompat.
        val view = LayoutInflater.from(context).inflate(R.layout.reminder_view, this, false)
        addView(view)
        val imArrow = ViewFinder.findChildViewById<AppCompatImageView>(view, R.id.im_arrow)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.im_arrow))
        val imReminder = ViewFinder.findChildViewById<AppCompatImageView>(view, R.id.im_reminder)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.im_reminder))
        val tvReminder = ViewFinder.findChildViewById<TextView>(view, R.id.tv_reminder)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_reminder))
        val root = view as LinearLayoutCompat
        // root is passed in both the first and the last position of the binding.
        binding = VideoListItemBinding(root, imArrow, imReminder, tvReminder, root)
        context.obtainStyledAttributes(attrs, R.styleable.ReminderView).run {
            // Reads the first attribute of R.styleable.ReminderView, giving 0 when the attribute is not
            // set.
            val styleTypeId = getInt(0, 0)
            // The TypedArray must not be read once recycled, so recycle comes only after
            // styleTypeId is read.
            recycle()
            // An unset or unmatched value falls back to NORMAL. With no attribute set, styleTypeId
            // is 0, and the result is NORMAL unless some style's value is 0.
            val style = ReminderStyle.values().firstOrNull { it.value == styleTypeId } ?: ReminderStyle.NORMAL

            (binding.playButton as LinearLayoutCompat).setBackgroundResource(style.backgroundRes)

            val icon = binding.cardView as AppCompatImageView
            icon.setImageResource(style.iconRes)
            // SRC_IN keeps the icon's shape and paints it in the style color. The text color below
            // uses the same color so icon and text match.
            icon.setColorFilter(
                ColorResources.getColor(context, style.colorRes),
                android.graphics.PorterDuff.Mode.SRC_IN
            )

            (binding.image as TextView).setTextColor(ColorResources.getColor(context, style.colorRes))

            (binding.tagBadgeSeries as AppCompatImageView).visibility = if (style.showArrow) VISIBLE else GONE

            // The arrow takes the end spacing, so the end padding shrinks when it is shown
            if (style.showArrow) {
                (binding.playButton as LinearLayoutCompat).setPadding(
                    DimensionUtils.dimenToPx(context, R.dimen.spacing_small),
                    DimensionUtils.dimenToPx(context, R.dimen.spacing_xx_small),
                    DimensionUtils.dimenToPx(context, R.dimen.spacing_x_small),
                    DimensionUtils.dimenToPx(context, R.dimen.spacing_xx_small)
                )
            } else {
                (binding.playButton as LinearLayoutCompat).setPadding(
                    DimensionUtils.dimenToPx(context, R.dimen.spacing_small),
                    DimensionUtils.dimenToPx(context, R.dimen.spacing_xx_small),
                    DimensionUtils.dimenToPx(context, R.dimen.spacing_small),
                    DimensionUtils.dimenToPx(context, R.dimen.spacing_xx_small)
                )
            }
        }
    }

    /**
     * Only the text changes; its color stays the one the style set in init.
     */
    fun setText(text: String) {
        (binding.image as TextView).text = text
    }
}
