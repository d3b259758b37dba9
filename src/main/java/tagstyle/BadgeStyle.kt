package tagstyle

import androidx.annotation.ColorRes
import fr.metabolik.memberapp.R

/**
 * Tint of a [common_ui.tags.TagBadge]; value is the tagBadgeState attribute's value.
 */
enum class BadgeStyle(val value: Int, @ColorRes val colorRes: Int) {
    DEFAULT(0, R.color.tag_badge_default),
    HIGHLIGHT(1, R.color.highlight)
}
