package dimensions

import android.content.Context
import kotlin.math.roundToInt

object DimensionUtils {
    /** dp to pixels for this context's display density. */
    fun toPixels(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
