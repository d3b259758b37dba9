/*
 * Inflates its toggle layout into itself as a child at construction and exposes that layout's
 * button as toggleButton, so callers work with the button directly.
 */
package common_ui.toggle_buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import fr.drameza.memberapp.databinding.SmallToggleBinding

/**
 * Custom view holding a [ToggleTextButton].
 */
class SmallToggle @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    private val binding: SmallToggleBinding =
        SmallToggleBinding.inflate(LayoutInflater.from(context), this, true)

    val toggleButton: ToggleTextButton
        get() = binding.toggletextButton
}
