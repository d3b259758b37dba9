package startup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One page of the start-up pager: its title, subtitle and image.
 */
class StartupItem(
    @JvmField @StringRes val titleResId: Int,
    @JvmField @StringRes val subtitleResId: Int,
    @JvmField @DrawableRes val imageResId: Int
)
