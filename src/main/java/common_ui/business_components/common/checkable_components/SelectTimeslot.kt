/*
 * Checkable timeslot row that inflates the select_timeslot layout, looks up its check icon, hours
 * text and title, and keeps them in a SelectTimeslotViews. getIcon and getTitle hand the icon and
 * title to CheckableLayout; the hours view is reachable only through the public binding. A missing
 * child fails construction with a NullPointerException that names the resource.
 */
package common_ui.business_components.common.checkable_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import widget.checkable.CheckableLayout
import fr.metabolik.memberapp.R
import layouts.SelectTimeslotViews
import androidx.viewbinding.ViewBindings

/**
 * Checkable component displaying a timeslot title and its hours.
 */
class SelectTimeslot(
    context: Context,
    attributeSet: AttributeSet?,
) : CheckableLayout(context, attributeSet) {

    val binding: SelectTimeslotViews
    override fun getIcon(): ImageView = binding.checkIcon
    override fun getTitle(): TextView = binding.title

    init {
        // Inflated unattached and added by hand, so the lookups below search inside that inflated
        // view rather than this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.select_timeslot, this, false)
        addView(view)
        val checkIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.selectTimeslotCheckIcon)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.selectTimeslotCheckIcon)
            )
        val hours = ViewBindings.findChildViewById<TextView>(view, R.id.selectTimeslotHours)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.selectTimeslotHours)
            )
        val timeslotTitle = ViewBindings.findChildViewById<TextView>(view, R.id.selectTimeslotTitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.selectTimeslotTitle)
            )
        binding = SelectTimeslotViews(checkIcon, hours, timeslotTitle)
        // Called last, once binding holds all three views that the overrides return.
        updateAppearance()
    }

}
