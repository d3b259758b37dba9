package filters

import androidx.annotation.StringRes
import fr.metabolik.memberapp.R

/**
 * Level options of the category's filter, in the order of the VideoLevel values they select.
 */
enum class LevelFilter(@StringRes @JvmField val labelRes: Int) {
    ALL_LEVEL(R.string.video_level_all),
    EASY(R.string.video_level_easy),
    MEDIUM(R.string.video_level_medium),
    HARD(R.string.video_level_hard)
}
