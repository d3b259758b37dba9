/*
 * Builds a bottom sheet by hand as a vertical list of text rows: an optional title row first, then
 * one row per item in list order. Every row uses the spacing_base dimension as padding on all
 * sides.
 */
@file:JvmName("ItemSheets")

package dialogs

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.screens.ItemSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import dimensions.DimensionUtils
import fr.metabolik.memberapp.R

/**
 * Shows [items] as a bottom sheet of choices, under an optional [title]. A tap closes the sheet
 * and runs the item's action.
 */
fun Fragment.showItemSheet(items: List<ItemSheet>, title: String?) {
    val context = requireContext()
    val dialog = BottomSheetDialog(context)
    val padding = DimensionUtils.dimenToPx(context, R.dimen.spacing_base)
    val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    title?.let {
        list.addView(TextView(context).apply {
            text = it
            setPadding(padding, padding, padding, padding)
        })
    }
    for (item in items) {
        list.addView(TextView(context).apply {
            setText(item.title)
            gravity = Gravity.CENTER_VERTICAL
            compoundDrawablePadding = padding
            // The drawable, when present, goes on the start side at its own size; end, top and
            // bottom get 0, meaning none.
            item.drawable?.let { setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0) }
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                // The sheet closes before the action runs; tapping an item without an action only
                // closes it.
                dialog.dismiss()
                item.action?.invoke()
            }
        })
    }
    dialog.setContentView(list)
    dialog.show()
}
