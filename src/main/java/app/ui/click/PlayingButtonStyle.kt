package app.ui.click

import androidx.annotation.LayoutRes
import fr.metabolik.memberapp.R

/**
 * Look of a [common_ui.business_components.videos_training.playing_button.PlayingButton]; value is
 * the playingButtonStyle attribute's value.
 */
enum class PlayingButtonStyle(val value: Int, @LayoutRes val layoutRes: Int) {
    DEFAULT(0, R.layout.playing_button_small),
    LARGE(1, R.layout.playing_button_large)
}
