package common_ui.misc

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import fr.metabolik.memberapp.R
import utils.AppUtils

/** A club's pin on the map: its brand badge on a disc, in the accent colour while selected. */
class MapPinComponent(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    fun bind(brandId: Int, isSelected: Boolean) {
        setImageResource(AppUtils.brandIcon(brandId).iconRes)
        backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(context, if (isSelected) R.color.map_pin_selected else R.color.map_pin_default)
        )
    }
}
