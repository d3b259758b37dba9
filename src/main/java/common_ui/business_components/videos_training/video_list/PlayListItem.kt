package common_ui.business_components.videos_training.video_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import common_ui.business_components.videos_training.playing_button.PlayListButton
import fr.metabolik.memberapp.R
import app.videolist.PlayListItemState
import ui.binding.ExperienceCardBinding

/**
 * Item of a playlist: a cover image, a title, an info text and a [PlayListButton].
 */
class PlayListItem(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, R.attr.selectableItemBackgroundStyle) {

    /** {@ViewBinding} */
    val binding: ExperienceCardBinding

    init {
        // The layout is attached to this view, so all lookups below search its children.
        LayoutInflater.from(context).inflate(R.layout.playlist_item, this, true)

        // PlayListButton is a custom view, so its own init has already run during inflation and
        // its state is set before this lookup.
        val playListButton: PlayListButton =
            ViewBindings.findChildViewById<PlayListButton>(this, R.id.play_list_button)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(R.id.play_list_button)
            )

        val cardView: MaterialCardView =
            ViewBindings.findChildViewById<MaterialCardView>(this, R.id.video_list_item_card)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(R.id.video_list_item_card)
            )

        val image: AppCompatImageView =
            ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.video_list_item_image)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(R.id.video_list_item_image)
            )

        val subtitle: TextView = ViewBindings.findChildViewById<TextView>(this, R.id.video_list_item_info)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(R.id.video_list_item_info)
            )

        val title: TextView = ViewBindings.findChildViewById<TextView>(this, R.id.video_list_item_title)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(R.id.video_list_item_title)
            )

        // bindings read these views back by position: root, button, card, cover image, info text,
        // title. Swapping arguments would restyle the wrong views.
        binding = ExperienceCardBinding(
            this,
            playListButton,
            cardView,
            image,
            subtitle,
            title
        )
    }

    /**
     * Updates the visual appearance of the entire item based on the provided state object.
     *
     * This function applies all state-related changes, including the background, opacity,
     * text color, and the visual appearance of the [PlayListButton].
     *
     * @param state The state of the item (see [PlayListItemState]) that defines
     * the drawable resources and the appearance settings for all view components.
     */
    fun setState(state: PlayListItemState) {
        // Replaces any background set by the default style or the layout.
        setBackgroundResource(state.backgroundRes)
        // Opacity applies only to the cover image; the texts change color instead.
        (binding.coverImage as AppCompatImageView).alpha = state.alpha
        // Delegates to PlayListButton.setState, which sets background and icon but not elevation.
        (binding.playButton as PlayListButton).setState(state.buttonState)

        // The state holds color resource ids, not color ints; they are resolved here against this
        // view's context.
        binding.subtitle.setTextColor(ContextCompat.getColor(context, state.subtitleColor))
        (binding.title as TextView).setTextColor(ContextCompat.getColor(context, state.titleColor))
    }
}
