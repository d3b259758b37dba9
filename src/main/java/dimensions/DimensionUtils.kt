package dimensions

import android.content.Context
import fr.metabolik.memberapp.R
import kotlin.math.roundToInt

object DimensionUtils {
    /** dp to pixels for this context's display density. */
    fun toPixels(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    /** A dimension resource in whole pixels. */
    fun dimenToPx(context: Context, dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)

    /** A distance in metres: "850 m" below a kilometre, else "1.2 km". */
    @JvmStatic
    fun formatDistance(context: Context, distance: Long): String = if (distance < 1000) {
        context.getString(R.string.distance_m, distance.toString())
    } else {
        context.getString(R.string.distance_km, String.format("%.1f", distance / 1000.0))
    }
}
