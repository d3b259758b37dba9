package common_ui.business_components.videos_training.video_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import common_ui.business_components.videos_training.playing_button.PlayingButton
import common_ui.business_components.videos_training.tags.TagBadgeEpisode
import common_ui.business_components.videos_training.tags.TagBadgeSeries
import events.Signal
import fr.metabolik.memberapp.R
import extensions.loadImage as bindImageNoPlaceholder
import app.model.VideoUIModel
import ui.binding.CoachFollowBinding

// The card's names for the fields of the shared binding, in the order the init block fills them.
private val CoachFollowBinding.tagBadgeEpisode get() = btnCoachArrow as TagBadgeEpisode
private val CoachFollowBinding.tagBadgeSeries get() = citationLayout as TagBadgeSeries
private val CoachFollowBinding.videoCardImage get() = followedCoachContainer as AppCompatImageView
private val CoachFollowBinding.coachName get() = tvCoachName as TextView
private val CoachFollowBinding.videoCardNumberEpisode get() = imgCover as TextView
private val CoachFollowBinding.coachInfoLayout get() = layoutCoachInfo as PlayingButton
private val CoachFollowBinding.coachToFollow get() = tvCoachToFollow as TextView

/**
 * View representation for a video item on the videos training screen
 */
class VideoCard(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    /** {@ViewBinding} */
    val binding: CoachFollowBinding

    init {
        // The layout is attached to this card, so the child lookups below search under it.
        LayoutInflater.from(context).inflate(R.layout.video_card, this, true)

        val episodeBadge: TagBadgeEpisode =
            ViewBindings.findChildViewById<TagBadgeEpisode>(this, R.id.tag_badge_episode)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(R.id.tag_badge_episode)
            )

        val seriesBadge: TagBadgeSeries =
            ViewBindings.findChildViewById<TagBadgeSeries>(this, R.id.tag_badge_series)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(R.id.tag_badge_series)
            )

        val image: AppCompatImageView =
            ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.video_card_image)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(R.id.video_card_image)
            )

        val subtitle: TextView = ViewBindings.findChildViewById<TextView>(this, R.id.video_card_info)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(R.id.video_card_info)
            )

        val episodeIdAndOrder: TextView =
            ViewBindings.findChildViewById<TextView>(this, R.id.video_card_number_episode)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(R.id.video_card_number_episode)
            )

        val playButton: PlayingButton =
            ViewBindings.findChildViewById<PlayingButton>(this, R.id.video_card_play_button)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(R.id.video_card_play_button)
            )

        val title: TextView = ViewBindings.findChildViewById<TextView>(this, R.id.video_card_title)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(R.id.video_card_title)
            )


        // bindVideoInfo reaches these views through the binding's own property names. The play
        // button is used as binding.coachInfoLayout, the title as coachToFollow, and the
        // description as coachName.
        binding = CoachFollowBinding(
            this,
            episodeBadge,
            seriesBadge,
            image,
            subtitle,
            episodeIdAndOrder,
            playButton,
            title
        )
    }

    /**
     * Configures the view's visibility and populates it with data from a [VideoUIModel].
     *
     * This method manages the visibility of series and episode badges based on the content type
     * and the caller's parameters, and then binds all relevant data (title, description, image)
     * to their corresponding views.
     *
     * @param videoInfo The video's UI model containing the title, description, series information,
     *   and image URL.
     * @param isPrivilegedUser If `true`, the play button is shown; otherwise it is invisible.
     * @param playButtonListener The listener to be invoked when the play button is tapped.
     * @param hideEpisodeBadge A flag to hide the episode badge even if the content is an episode.
     */
    fun bindVideoInfo(
        videoInfo: VideoUIModel,
        isPrivilegedUser: Boolean,
        playButtonListener: Signal,
        hideEpisodeBadge: Boolean
    ) {
        // Hide all badges initially, then show the relevant one based on the video's type.
        binding.tagBadgeSeries.visibility = GONE
        // Every call starts from GONE, so rebinding the card with another video doesn't keep
        // badges from the previous one.
        binding.tagBadgeEpisode.visibility = GONE
        binding.videoCardNumberEpisode.visibility = GONE

        // A series takes precedence: an item flagged as both series and episode shows only the
        // series badge. An item that is neither, or an episode with hideEpisodeBadge set, shows no
        // badge.
        when {
            // If the item is a series.
            videoInfo.isSerie -> {
                binding.tagBadgeSeries.visibility = View.VISIBLE
            }
            // If the item is an episode AND the caller has not asked to hide the badge.
            videoInfo.isEpisode && !hideEpisodeBadge -> {
                binding.tagBadgeEpisode.visibility = View.VISIBLE
                // The episode number is shown only together with the episode badge and is hidden
                // with it.
                binding.videoCardNumberEpisode.visibility = View.VISIBLE

                with(binding.tagBadgeEpisode) {
                    setTitle(videoInfo.linkedSerieTitle)
                }

                binding.videoCardNumberEpisode.apply {
                    // The order is formatted as a string argument, so an order of 3 produces the
                    // string resource with "3" inserted.
                    text = this@VideoCard.context.getString(
                        R.string.video_number_episode,
                        videoInfo.order.toString()
                    )
                }
            }
        }

        // Bind common content to the views.
        binding.videoCardImage.apply {
            // The image is rebound from imageUrl on every call.
            bindImageNoPlaceholder(videoInfo.imageUrl, null)
        }

        binding.coachToFollow.text = videoInfo.title
        // The description needs a Context, so it is built at bind time.
        binding.coachName.text = videoInfo.getDescription(context)

        // Configure the play button's appearance and listener.
        binding.coachInfoLayout.apply {
            // INVISIBLE rather than GONE keeps the button's space, so the card layout doesn't
            // shift between privileged and other users.
            visibility = if (isPrivilegedUser) VISIBLE else INVISIBLE
            // The listener is attached whatever the visibility; each bind replaces the previous
            // one.
            setOnPlayClickListener(playButtonListener)
        }
    }
}
