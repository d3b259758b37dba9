/*
 * Reads a style index from XML, maps it to a PlayingButtonStyle and inflates that style's layout
 * into this ConstraintLayout. The resolved style also picks which button ID gets bound. DEFAULT
 * binds the small button and removes elevation, while any other style binds the regular button and
 * adds end padding. Clicks are wired later through setOnPlayClickListener, which wraps the
 * caller's Signal.
 */
package common_ui.business_components.videos_training.playing_button

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import events.Signal
import fr.metabolik.memberapp.R
import app.ui.click.PlayButtonClickListener
import app.ui.click.PlayingButtonStyle

/**
 * View that represents the play button for a video.
 */
class PlayingButton(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, R.attr.rightActionButtonStyle) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** {@ViewBinding} */
    val playButton: MaterialButton

    init {
        val style: PlayingButtonStyle
        context.obtainStyledAttributes(attrs, R.styleable.PlayingButton).apply {
            // Any index that matches no style value falls back to DEFAULT.
            style = getInt(0, DEFAULT_INDEX).let { styleIndex ->
                PlayingButtonStyle.values().find { it.value == styleIndex }
                    ?: PlayingButtonStyle.DEFAULT
            }
            // The attributes are recycled before inflation because only the resolved style is
            // needed afterwards.
            recycle()
        }

        inflate(context, style.layoutRes, this)

        if (style == PlayingButtonStyle.DEFAULT) {
            playButton = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.playing_button_small)
                ?: throw NullPointerException(
                    "Missing required view with ID: "
                            + rootView.resources.getResourceName(R.id.playing_button_small)
                )
            elevation = 0f
        } else {
            playButton = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.playing_button)
                ?: throw NullPointerException(
                    "Missing required view with ID: "
                            + rootView.resources.getResourceName(R.id.playing_button)
                )
            // Only the end side gets padding, sized from spacing_medium in pixels. Start, top and
            // bottom stay zero.
            setPadding(0, 0, context.resources.getDimensionPixelSize(R.dimen.spacing_medium), 0)
        }
    }

    /**
     * Sets the listener for the play button click.
     *
     * The provided [listener] will be executed when the [playButton] is clicked.
     *
     * @param listener The [Signal] instance to be executed on click.
     */
    fun setOnPlayClickListener(listener: Signal) {
        // Each call replaces the button's previous click listener, so only the latest Signal is
        // used.
        playButton.setOnClickListener(PlayButtonClickListener(listener, 1))
    }
}
