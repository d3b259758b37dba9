/*
 * Builds an icon button with a notification badge laid over it. The init block inflates the layout
 * into this view, finds the four child views, wraps them in a binding, then reads the icon, the
 * badge flag, the badge count and the icon tint from XML and applies them. Later calls go through
 * the binding: setNumNotify ties badge visibility to the count, setIconColor tints the icon, and
 * setOnActionClickListener routes badge taps to the icon's listener.
 */
package common_ui.buttons

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import common_ui.tags.TagNotification
import fr.metabolik.memberapp.R
import ui.binding.VideoListItemBinding

@SuppressLint("CustomViewStyleable")
class BadgeIconButton(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    val binding: VideoListItemBinding

    init {

        // Passing this as root attaches the inflated children to this view, so the
        // findRequiredView calls below search this view's own children.
        LayoutInflater.from(context).inflate(R.layout.badge_icon_button, this)

        val guideHorizontal: Guideline = findRequiredView(R.id.guide_horizontal)
        val guideVertical: Guideline = findRequiredView(R.id.guide_vertical)
        val iconBadge: TagNotification = findRequiredView(R.id.icon_badge)
        val imgIconBadge: ImageButton = findRequiredView(R.id.img_icon_badge)

        binding = VideoListItemBinding(
            this,
            guideHorizontal,
            guideVertical,
            iconBadge,
            imgIconBadge
        )

        // With no default style attribute or resource, unset attributes take the defaults below:
        // no icon, badge hidden, count 0, accent color.
        val attributesValues = context.obtainStyledAttributes(
            attrs,
            R.styleable.BadgeIconButton,
            0, 0
        )

        // Indices are positions in R.styleable.BadgeIconButton, not read order; reordering
        // that array changes which attribute each line reads.
        val icon = attributesValues.getDrawable(0)
        val showBadge = attributesValues.getBoolean(2, false)
        val numBadges = attributesValues.getInteger(3, 0)
        val iconColor = attributesValues.getColor(1, ContextCompat.getColor(context, R.color.accent))
        attributesValues.recycle()

        imgIconBadge.setImageDrawable(icon)
        // Here the XML flag alone decides visibility, so a badge shown with count 0 stays visible
        // until setNumNotify is called.
        iconBadge.visibility = if (showBadge) View.VISIBLE else View.GONE
        iconBadge.setNumNotifications(numBadges)

        setIconColor(iconColor)
    }

    // Looks up a child view and fails with the binding error message when it is missing.
    private fun <T : View> View.findRequiredView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * A tap on the badge's default tag calls performClick on the icon, so one listener serves
     * both; passing null clears the icon's listener.
     */
    fun setOnActionClickListener(listener: OnClickListener?) {
        (binding.image as TagNotification).getTagDefault().setOnClickListener {
            (binding.playButton as ImageButton).performClick()
        }
        (binding.playButton as ImageButton).setOnClickListener(listener)
    }

    /**
     * The one-argument setColorFilter uses SRC_ATOP, so the color replaces the icon's colors and
     * keeps its transparency.
     */
    fun setIconColor(color: Int) {
        (binding.playButton as ImageButton).setColorFilter(color)
    }

    /**
     * A count of 3 shows the badge with 3; 0 or less hides it, but the count is still passed on.
     */
    fun setNumNotify(num: Int) {
        (binding.image as TagNotification).apply {
            visibility = if (num > 0) VISIBLE else GONE
            setNumNotifications(num)
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
