/*
 * Shows a row with an icon, title and subtitle. The layout is inflated before the styled
 * attributes are read, and only the subtitle can be changed afterward.
 */
package common_ui.tables

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import fr.metabolik.memberapp.R
import views.TablePropertyBinding

class TableProperty(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    val binding: TablePropertyBinding

    init {
        // inflate attaches the layout to this view and returns it, so bind looks up the children
        // inside this view.
        val view = inflate(context, R.layout.table_property, this)
        binding = TablePropertyBinding.bind(view)

        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.TableProperty,
            DEFAULT_STYLE,
            DEFAULT_STYLE
        )

        val icon = a.getDrawable(0)
        val subTitle = a.getString(1)
        val title = a.getString(2)

        a.recycle()

        binding.title.text = title
        binding.subTitle.text = subTitle

        // Without an icon attribute, the layout's own image stays.
        icon?.let {
            binding.icon.setImageDrawable(icon)
        }

        setBackgroundResource(R.color.secondary_16)
    }

    fun setSubTitle(subTitle: String?) {
        binding.subTitle.text = subTitle
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }
}
