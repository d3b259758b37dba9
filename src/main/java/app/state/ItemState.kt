package app.state

import fr.metabolik.memberapp.R

/**
 * The look of a filter sheet row: the active row shows its icon and the accent colour, a
 * deactivated row is greyed out.
 */
enum class ItemState(@JvmField val iconVisible: Boolean, @JvmField val colorRes: Int) {
    DEFAULT(false, R.color.primary),
    ACTIVE(true, R.color.accent),
    DEACTIVATED(false, R.color.secondary_43),
}
