package badges

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import fr.metabolik.memberapp.R

/**
 * Look of the series badge; value is the tagBadgeSeriesType attribute's value.
 */
enum class SeriesBadgeStyle(val value: Int, @DrawableRes val backgroundRes: Int, @DimenRes val endPadding: Int) {
    NORMAL(0, R.drawable.badges_video_series_background, R.dimen.spacing_x_small),
    SMALL(1, R.drawable.badges_video_series_background, R.dimen.spacing_xxx_small)
}
