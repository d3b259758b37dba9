/*
 * Shows a row with a title in secondText and an optional subtitle in firstText, both taken from
 * styled attributes. The icon, its tint and a disabled look are set from code.
 */
package common_ui.tables

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import fr.metabolik.memberapp.R
import views.SelectTimeslotViews

class TableItem(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    private val binding: SelectTimeslotViews

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TableItem)
        val title = a.getString(2)
        val subTitle = a.getString(0)
        // A value of 0 is the default and means no color was set, so a color whose int value is 0
        // is never applied.
        val subTitleColor = a.getColor(1, 0)
        a.recycle()

        binding = SelectTimeslotViews.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        binding.run {
            secondText.text = title

            firstText.setTextOrGone(subTitle)
            if (subTitleColor != 0) {
                firstText.setTextColor(subTitleColor)
            }
        }

        setBackgroundResource(R.color.secondary_16)
    }

    /**
     * The icon is made visible even when the drawable is null.
     */
    fun setIcon(drawable: Drawable?) {
        binding.icon.setImageDrawable(drawable)
        binding.icon.visibility = View.VISIBLE
    }

    fun setTitle(title: String) {
        binding.secondText.text = title
    }

    fun setIconColor(colorRes: Int) = binding.icon.setColorFilter(colorRes)

    /**
     * Besides disabling the view, this greys both texts, and nothing here restores their earlier
     * colors.
     */
    fun disable() {
        isEnabled = false
        val color = ContextCompat.getColor(context, R.color.secondary_34)
        binding.secondText.setTextColor(color)
        binding.firstText.setTextColor(color)
    }
}
