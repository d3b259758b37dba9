package app.videolist

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.ui.click.PlayListButtonState
import fr.metabolik.memberapp.R

/**
 * Look of a playlist row: an episode not yet seen (DEFAULT) or one already watched (REPLAY).
 */
enum class PlayListItemState(
    @DrawableRes val backgroundRes: Int,
    val alpha: Float,
    val buttonState: PlayListButtonState,
    @ColorRes val subtitleColor: Int,
    @ColorRes val titleColor: Int
) {
    DEFAULT(R.drawable.bg_playlist_item, 1f, PlayListButtonState.DEFAULT, R.color.secondary_43, R.color.s1),
    REPLAY(R.drawable.bg_playlist_item_seen, 0.5f, PlayListButtonState.DEFAULT, R.color.secondary_43, R.color.secondary_43)
}
