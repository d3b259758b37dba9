/*
 * Gives each reminder style its background, icon, colour and arrow flag. NORMAL is attribute value
 * 0, with no arrow; WARNING is value 1 and shows the arrow.
 */
package app.feed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import fr.metabolik.memberapp.R

/**
 * Look of a [common_ui.business_components.home.ReminderView]; value is its reminderStyle attribute.
 */
enum class ReminderStyle(
    val value: Int,
    @DrawableRes val backgroundRes: Int,
    @DrawableRes val iconRes: Int,
    @ColorRes val colorRes: Int,
    val showArrow: Boolean
) {
    NORMAL(0, R.drawable.bg_reminder, R.drawable.icon_time, R.color.primary, false),
    WARNING(1, R.drawable.bg_reminder_warning, R.drawable.icon_warning, R.color.warning, true)
}
