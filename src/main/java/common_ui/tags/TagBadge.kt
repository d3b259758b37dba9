/*
 * Text badge whose background tint comes from a BadgeStyle picked by an integer state id, set from
 * the XML attribute at construction or later through setStateById.
 */
package common_ui.tags

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import fr.metabolik.memberapp.R
import tagstyle.BadgeStyle

class TagBadge(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView(context, attrs, R.attr.tagBadgeStyle) {

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TagBadge).apply {
            setStateById(getInt(0, 0))
            recycle()
        }
    }

    /**
     * An id that matches no BadgeStyle value falls back to DEFAULT's colour. The view needs a
     * background, because it is tinted directly.
     */
    fun setStateById(stateId: Int) {
        background.setTint(
            ContextCompat.getColor(
                context,
                BadgeStyle.entries.find { it.value == stateId }?.colorRes
                    ?: BadgeStyle.DEFAULT.colorRes
            )
        )
    }
}
