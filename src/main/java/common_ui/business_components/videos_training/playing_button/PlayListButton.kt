package common_ui.business_components.videos_training.playing_button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import bindings.PlayListButtonBinding
import com.google.android.material.button.MaterialButton
import fr.metabolik.memberapp.R
import app.ui.click.PlayListButtonState

/**
 * Play button of a playlist item whose background and icon follow a [PlayListButtonState].
 */
class PlayListButton(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs, R.attr.rightActionButtonStyle) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** {@ViewBinding} */
    val binding: PlayListButtonBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.play_list_button, this, true)

        val playButton: MaterialButton =
            ViewBindings.findChildViewById<MaterialButton>(this, R.id.play_button)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(R.id.play_button)
            )

        // Must be assigned before the styled attributes are applied, because setStateFromIndex
        // reads binding.button.
        binding = PlayListButtonBinding(playButton)

        // Reads styleable index 0 as an int; when the attribute is absent, DEFAULT_INDEX (0) is
        // used.
        context.obtainStyledAttributes(attrs, R.styleable.PlayListButton).apply {
            val typeIndex = getInt(0, DEFAULT_INDEX)
            // The value is already copied into typeIndex, so nothing reads the TypedArray after it
            // is recycled.
            recycle()

            this@PlayListButton.setStateFromIndex(typeIndex)
        }
    }

    private fun setStateFromIndex(styleIndex: Int) {
        // An index that matches no state falls back to DEFAULT instead of failing.
        val state = PlayListButtonState.values().find { it.value == styleIndex }
            ?: PlayListButtonState.DEFAULT

        // Elevation is cleared only here, on the attribute path; setState leaves elevation
        // untouched.
        elevation = 0f

        setBackgroundResource(state.backgroundRes)
        binding.button.setIconResource(state.iconRes)
    }

    /**
     * Applies the background and icon of the given [state] to the button.
     *
     * @param state The state of the item (see [PlayListButtonState]) that defines
     * the drawable resources to be used for view.
     */
    fun setState(state: PlayListButtonState) {
        // Each call replaces both background and icon, so switching states leaves nothing from the
        // previous one.
        setBackgroundResource(state.backgroundRes)
        binding.button.setIconResource(state.iconRes)
    }
}
