/*
 * Checkable day chip that inflates the select_day layout, binds its check icon and title, and lets
 * CheckableLayout reach them through getIcon and getTitle. updateAppearance runs only after
 * binding is assigned, since both overrides read it.
 */
package common_ui.business_components.common.checkable_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import ui.binding.TitleToolbarBinding
import widget.checkable.CheckableLayout
import fr.metabolik.memberapp.R
import androidx.viewbinding.ViewBindings as ViewLookup

class SelectDay(
    context: Context,
    attrs: AttributeSet?,
) : CheckableLayout(context, attrs) {

    val binding: TitleToolbarBinding
    /**
     * Both overrides cast binding fields, so a field of another type fails with ClassCastException
     * on the first call.
     */
    override fun getIcon(): ImageView = binding.title as ImageView
    override fun getTitle(): TextView = binding.toolbar as TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.select_day, this, false)
        addView(view)
        val checkIcon = ViewLookup.findChildViewById<AppCompatImageView>(view, R.id.selectDayCheckIcon)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.selectDayCheckIcon)
            )
        val dayTitle = ViewLookup.findChildViewById<TextView>(view, R.id.selectDayTitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.selectDayTitle)
            )
        binding = TitleToolbarBinding(checkIcon, dayTitle)
        updateAppearance()
    }

    /**
     * Shows only the first character, e.g. "Monday" becomes "M"; an empty title throws
     * NoSuchElementException from first().
     */
    fun setTitle(title: String) {
        (binding.toolbar as TextView).text = title.first().toString()
    }
}
