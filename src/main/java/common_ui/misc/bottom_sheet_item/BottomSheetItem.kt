/*
 * Builds the filter row's content in code: the constructor inflates bottom_sheet_item into this
 * frame, finds the icon and label inside it and keeps both in binding, which callers use to fill
 * and style the row. The lookup runs once, during construction, so a layout lacking either view
 * fails as soon as the row is created.
 */
package common_ui.misc.bottom_sheet_item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import componentbinding.BottomSheetItemBinding
import fr.metabolik.memberapp.R

/**
 * A row of a filter bottom sheet: a label and, when the row is active, an icon.
 */
class BottomSheetItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * A plain field, so Java callers read it directly without a getter.
     */
    @JvmField
    val binding: BottomSheetItemBinding

    init {
        // Passing this as parent lets the inflater build FrameLayout params from the root's XML
        // size; false leaves the attaching to addView.
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_item, this, false).also(::addView)
        val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.bottom_sheet_item_icon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottom_sheet_item_icon))
        val label = ViewBindings.findChildViewById<TextView>(view, R.id.bottom_sheet_item_label)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottom_sheet_item_label))
        binding = BottomSheetItemBinding(icon, label)
    }
}
