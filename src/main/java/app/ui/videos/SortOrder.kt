package app.ui.videos

import androidx.annotation.DrawableRes
import fr.metabolik.memberapp.R

/**
 * Direction of the category's sort: id is the arrow shown on the picked row of the sort sheet, and
 * label names the direction in analytics.
 */
enum class SortOrder(@DrawableRes val id: Int, @JvmField val label: String) {
    ASCENDING(R.drawable.icon_sort_ascending, "SortAscending"),
    DESCENDING(R.drawable.icon_sort_descending, "SortDescending")
}
