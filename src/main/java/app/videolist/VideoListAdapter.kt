/*
 * Binds a list of feed items into RecyclerView rows whose layout depends on a ListType and on
 * whether each item is empty. getItemViewType returns a layout resource id taken from the
 * ListType, and onCreateViewHolder inflates exactly that id, so the view type and the layout are
 * the same number. onBindViewHolder then picks a binding path by the ListType's ordinal, fills the
 * row from a VideoUIModel, and wires clicks so that opening details goes through
 * callbacks.openVideoDetailsById while empty rows go to callbacks.onItemClick. Required child
 * views are looked up by id, and a missing one throws with its resource name.
 */
package app.videolist

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import extensions.loadImage
import app.model.EmptyFeedItem
import app.model.FeedItem
import app.model.VideoUIModel
import androidx.recyclerview.widget.RecyclerView.ViewHolder as AdapterViewHolder
import app.ui.videos.VideoViewHolder as VideoListViewHolder
import app.video.ItemRouter
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import common_ui.business_components.videos_training.playing_button.PlayingButton
import common_ui.business_components.videos_training.tags.TagBadgeSeries
import common_ui.business_components.videos_training.video_list.VideoCard
import fr.metabolik.memberapp.R
import ui.binding.VideoListItemBinding
import ui.description.VideoItemDescriptionBinding

// The row's names for the fields of the shared binding (see bindVideoListItem).
private val VideoListItemBinding.videoListItemImage get() = image as AppCompatImageView

/**
 * showPlayButton applies to every video row: false hides the play button but keeps its space.
 */
class VideoListAdapter(
    private val listType: ListType,
    private val items: List<FeedItem>,
    private val showPlayButton: Boolean,
    listener: ItemRouter
) : RecyclerView.Adapter<AdapterViewHolder>() {

    @JvmField val callbacks: ItemRouter = listener

    override fun getItemCount() = items.size

    /**
     * Example: an EmptyFeedItem at position 3 yields listType.viewTypeEmpty, which
     * onCreateViewHolder then inflates as a layout.
     */
    override fun getItemViewType(position: Int) = (items[position] is EmptyFeedItem).let { isEmpty ->
        if (isEmpty) listType.viewTypeEmpty else listType.viewTypeVideo
    }

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        // Holds because onCreateViewHolder only creates VideoListViewHolder instances.
        val holder = holder as VideoListViewHolder
        val video = items[position]

        val itemView = holder.itemView
        // Only the ordinal 0 and 1 video paths and EmptyFeedItem reach the final
        // setOnClickListener; the other paths set their own listener or return.
        val clickListener: View.OnClickListener = when (video) {
            is VideoUIModel -> {
                // Handed to the play button in each of the three video layouts.
                val playListener = ItemRouter(0, this, video)
                // Branches follow the declaration order of ListType's constants, so reordering
                // them changes which layout code runs; ordinals above 3 bind nothing.
                when (listType.ordinal) {
                    0, 1 -> {
                        val binding: VideoListItemBinding
                        // Small and medium layouts share the same view ids
                        if (listType == ListType.SMALL) {
                            // A missing child throws NullPointerException with the id's resource
                            // name.
                            val card = ViewBindings.findChildViewById<View>(itemView, R.id.video_list_item_small_medium_card)
                                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(
                                    R.id.video_list_item_small_medium_card
                                ))
                            binding = VideoListItemBinding.bindVideoListItem(card)
                            val desc = ViewBindings.findChildViewById<View>(itemView, R.id.video_list_item_small_medium_description)
                                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(
                                    R.id.video_list_item_small_medium_description
                                ))
                            VideoItemDescriptionBinding.bind(desc)
                            // Throws ClassCastException if the row root is not a LinearLayout.
                            itemView as LinearLayout
                        } else {
                            val card = ViewBindings.findChildViewById<View>(itemView, R.id.video_list_item_small_medium_card)
                                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(
                                    R.id.video_list_item_small_medium_card
                                ))
                            binding = VideoListItemBinding.bindVideoListItem(card)
                            val desc = ViewBindings.findChildViewById<View>(itemView, R.id.video_list_item_small_medium_description)
                                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(
                                    R.id.video_list_item_small_medium_description
                                ))
                            VideoItemDescriptionBinding.bind(desc)
                            itemView as LinearLayout
                        }

                        // The badge is shown only when video.isSerie is true.
                        binding.tagBadgeSeries.isVisible = video.isSerie

                        binding.videoListItemImage.loadImage(video.imageUrl, null)

                        (binding.playButton as PlayingButton).apply {
                            // isInvisible keeps the button's space in the layout, so rows line up
                            // whether or not it shows.
                            isInvisible = !showPlayButton
                            setOnPlayClickListener(playListener)
                        }

                        binding.cardView.setOnClickListener {
                            callbacks.openVideoDetailsById(video.id)
                        }

                        // Bound on the whole row to reach the title and description views.
                        val descBinding = VideoItemDescriptionBinding.bind(itemView)
                        descBinding.apply {
                            title.text = video.title
                            description.text = video.getDescription(itemView.context)
                        }

                        // A tap anywhere on the row replays the card click, so both paths reach
                        // callbacks.openVideoDetailsById exactly once.
                        View.OnClickListener { binding.cardView.performClick() }
                    }
                    2 -> {
                        (itemView as VideoCard).apply {
                            // VideoCard fills itself from the model; the row click is set directly
                            // below.
                            bindVideoInfo(video,
                                showPlayButton,
                                playListener,
                                false)
                        }
                        itemView.setOnClickListener {
                            callbacks.openVideoDetailsById(video.id)
                        }
                        // Returns early so the shared setOnClickListener at the end does not
                        // overwrite the listener just set.
                        return
                    }
                    3 -> {
                        // The card layout is looked up child by child; each of these five views
                        // must exist, or binding throws.
                        val tagBadgeSeries = ViewBindings.findChildViewById<TagBadgeSeries>(itemView, R.id.tag_badge_series)
                            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(
                                R.id.tag_badge_series
                            ))
                        val image = ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.video_card_image)
                            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(
                                R.id.video_card_image
                            ))
                        val info = ViewBindings.findChildViewById<TextView>(itemView, R.id.video_card_info)
                            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(
                                R.id.video_card_info
                            ))
                        val playButton = ViewBindings.findChildViewById<PlayingButton>(itemView, R.id.video_card_play_button)
                            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(
                                R.id.video_card_play_button
                            ))
                        val title = ViewBindings.findChildViewById<TextView>(itemView, R.id.video_card_title)
                            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(
                                R.id.video_card_title
                            ))
                        // Throws ClassCastException if the row root is not a MaterialCardView.
                        itemView as MaterialCardView

                        tagBadgeSeries.isVisible = video.isSerie
                        image.loadImage(video.imageUrl, null)
                        title.text = video.title
                        info.text = video.getDescription(itemView.context)
                        playButton.apply {
                            isInvisible = !showPlayButton
                            setOnPlayClickListener(playListener)
                        }
                        itemView.setOnClickListener {
                            callbacks.openVideoDetailsById(video.id)
                        }
                        // Same early return as the VideoCard path.
                        return
                    }
                    else -> return
                }
            }
            is EmptyFeedItem -> View.OnClickListener { callbacks.onItemClick() }
            else -> return
        }

        // For an EmptyFeedItem the row click calls callbacks.onItemClick; items of any other type
        // return before this and get no listener.
        itemView.setOnClickListener(clickListener)
    }

    /**
     * viewType is a layout resource id from getItemViewType; inflating with attachToRoot false
     * leaves attaching the row to RecyclerView.
     */
    override fun onCreateViewHolder(viewGroup: android.view.ViewGroup, viewType: Int): AdapterViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(viewType, viewGroup, false)
        return VideoListViewHolder(view)
    }
}
