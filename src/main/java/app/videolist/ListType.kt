package app.videolist

import androidx.annotation.LayoutRes
import display.DisplayType
import fr.metabolik.memberapp.R

/**
 * How a category's videos are laid out in a horizontal list, chosen by the category's display
 * type: the row layout of a video and of the trailing empty item.
 */
enum class ListType(@JvmField val displayType: DisplayType, @LayoutRes val viewTypeVideo: Int, @LayoutRes val viewTypeEmpty: Int) {
    SMALL(DisplayType.SMALL, R.layout.video_list_item_small, R.layout.video_list_item_empty),
    MEDIUM(DisplayType.MEDIUM, R.layout.video_list_item_medium, R.layout.video_list_item_empty),
    LARGE(DisplayType.LARGE, R.layout.video_list_item_large, R.layout.video_list_item_empty)
}
