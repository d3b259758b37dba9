/*
 * Shows a labelled value row. The styled attributes supply the title for firstText and whether the
 * icon shows, which defaults to true. setValue fills secondText later.
 */
package common_ui.tables

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import fr.metabolik.memberapp.R
import views.SelectTimeslotViews

class TableField(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val binding: SelectTimeslotViews

    init {
        // From here on, attrs names the TypedArray, not the AttributeSet.
        val attrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.TableField,
            DEFAULT_STYLE,
            DEFAULT_STYLE
        )

        val title = attrs.getString(1)
        val showIcon =
            attrs.getBoolean(0, true)

        attrs.recycle()

        binding = SelectTimeslotViews.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        binding.run {
            firstText.text = title
            icon.isVisible = showIcon
        }

        setBackgroundResource(R.color.secondary_16)

        setPadding(
            context.px(R.dimen.spacing_base),
            context.px(R.dimen.spacing_small),
            context.px(R.dimen.spacing_small),
            context.px(R.dimen.spacing_small)
        )
    }

    /**
     * Falls back to the default string when text is null, empty or blank. For example, "  " trims
     * to "", so validText is false. A valid value is shown untrimmed.
     */
    fun setValue(text: String?) {
        val validText = text?.trim().isNullOrEmpty().not()

        binding.secondText.text = if (validText) {
            text
        } else {
            context.getString(R.string.table_field_default_value)
        }
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }
}
