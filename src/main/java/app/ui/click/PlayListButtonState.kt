package app.ui.click

import androidx.annotation.DrawableRes
import fr.metabolik.memberapp.R

/**
 * State of a playlist item's play button; value is the playListButtonState attribute's value.
 */
enum class PlayListButtonState(val value: Int, @DrawableRes val backgroundRes: Int, @DrawableRes val iconRes: Int) {
    DEFAULT(0, R.drawable.bg_play_list_button, R.drawable.icon_play),
    PLAYING(1, R.drawable.bg_play_list_button_playing, R.drawable.icon_pause)
}
