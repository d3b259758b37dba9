package common_ui.misc

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import fr.metabolik.memberapp.R

/**
 * A thin line that separates blocks of a screen; its height comes from the layout.
 */
class DividerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.divider))
    }
}
