package common_ui.business_components.videos_training.video_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.EmptyFeedItem
import app.model.FeedItem
import app.video.ItemRouter
import app.videolist.ListType
import app.videolist.VideoListAdapter
import ui.binding.VideoListItemBinding

// The horizontal list's names for the fields of the shared binding (see inflateHorizontalList).
private val VideoListItemBinding.horizontalListCategoryArrow get() = tagBadgeSeries
private val VideoListItemBinding.headerLayout get() = cardView

/**
 * View showing a titled list of videos.
 */
class VideoList(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** {@ViewBinding} */
    val binding: VideoListItemBinding

    init {
        val inflater = LayoutInflater.from(context)
        // The list layout is inflated with this view as its parent and wrapped in the binding.
        binding = VideoListItemBinding.inflateHorizontalList(inflater, this)
    }

    /**
     * populate is a member extension of the companion. Outside this class it has to be imported
     * from VideoList.Companion or called with the companion in scope.
     */
    companion object {

        /**
         * Populates a [VideoList] with data and configures its behavior.
         *
         * This is an extension function on VideoList that handles setting the title, sorting
         * the item list, configuring the arrow's visibility and the header click listener, and
         * assigning the RecyclerView adapter.
         *
         * @param title The title for the video list section, displayed at the top.
         * @param itemList The list of video items to display.
         * @param listType The type of list the adapter is built for.
         * @param shouldFillWholeWidth A flag to control if the list item should take up the full width.
         * @param itemClickListener The listener passed to the adapter and used by the header click.
         * @param showArrow A flag to control the visibility of the arrow icon and the header click listener.
         * @param preserveOrder A flag to bypass sorting and preserve the original order of the item list.
         */
        fun VideoList.populate(
            title: String,
            itemList: List<FeedItem>,
            listType: ListType,
            shouldFillWholeWidth: Boolean,
            itemClickListener: ItemRouter,
            showArrow: Boolean = true,
            preserveOrder: Boolean = false
        ) {
            (binding.image as TextView).text = title

            // Sort the item list
            val displayedVideoList = if (preserveOrder || !showArrow) {
                // No sorting when preserveOrder is set or the arrow is hidden, so a list without
                // an arrow keeps the caller's order even with preserveOrder false.
                itemList
            } else {
                // EmptyFeedItem is used as the comparator. sortedWith returns a new list, so the
                // caller's itemList is never reordered.
                itemList.toMutableList().sortedWith(EmptyFeedItem.INSTANCE)
            }

            // Set the visibility of the arrow.
            binding.horizontalListCategoryArrow.apply {
                // GONE removes the arrow's space from the header.
                visibility = if (showArrow) VISIBLE else GONE
            }

            // The header only reacts to clicks while the arrow is shown.
            if (showArrow) {
                binding.headerLayout.setOnClickListener {
                    // The header click uses the same router that the adapter receives for item
                    // clicks.
                    itemClickListener.onItemClick()
                }
            } else {
                binding.headerLayout.setOnClickListener(null)
            }

            // Assign the adapter to the RecyclerView.
            (binding.playButton as RecyclerView).adapter = VideoListAdapter(
                listType,
                displayedVideoList,
                shouldFillWholeWidth,
                itemClickListener
            )
        }
    }
}
