/*
 * Custom FrameLayout chip that shows an optional icon and an optional label, both read from XML
 * attributes. The init block inflates the chip layout as a child, requires the icon and label
 * views (a missing one throws a NullPointerException naming it) and keeps them in a private
 * BottomSheetItemBinding. From outside the class, the label changes only through setLabel, which
 * Java can call as a static method.
 */
package common_ui.tags

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import componentbinding.BottomSheetItemBinding
import fr.metabolik.memberapp.R
import androidx.viewbinding.ViewBindings

class ChipTag @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val binding: BottomSheetItemBinding

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.chip_tag, this, false)
            .also(::addView)

        // Error raised when a required child view is absent from the inflated layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val chipTagIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.chip_tag_icon)
            ?: throw missingView(R.id.chip_tag_icon)
        val chipTagLabel = ViewBindings.findChildViewById<TextView>(view, R.id.chip_tag_label)
            ?: throw missingView(R.id.chip_tag_label)

        binding = BottomSheetItemBinding(chipTagIcon, chipTagLabel)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ChipTag)
        // A resource id of 0 means the icon attribute is not set, so it becomes null and the image
        // view keeps what the layout gave it.
        val iconRes = attributes.getResourceId(0, 0).let {
            if (it == 0) {
                null
            } else {
                it
            }
        }
        val label = attributes.getString(1)
        // Only a non-null label is applied, so an unset attribute leaves the layout's own text.
        label?.let { chipTagLabel.text = label }
        iconRes?.let { chipTagIcon.setImageResource(it) }
        attributes.recycle()
    }

    companion object {
        @JvmStatic
        fun setLabel(tag: ChipTag, textTag: String?) {
            // A null text is ignored rather than clearing the label, so the previous text stays.
            textTag?.let { tag.binding.label.text = it }
        }
    }
}
