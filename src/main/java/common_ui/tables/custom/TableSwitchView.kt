/*
 * Custom LinearLayout row with a title, a subtitle and a notification switch, filled from XML
 * attributes, that reports switch changes to one optional listener. The init block inflates the
 * layout as a separate child, finds the three required views and wraps them with the root in a
 * GoalsBinding; a missing view stops construction with a NullPointerException. Switch changes go
 * from the internal change listener to whichever CheckedSwitchListener was registered last.
 * setEnabled, setChecked and setSubtitle reach the child views through the binding's fields.
 */
package common_ui.tables.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.switchmaterial.SwitchMaterial
import fr.metabolik.memberapp.R
import ui.binding.GoalsBinding
import listeners.CheckedSwitchListener
import androidx.viewbinding.ViewBindings

class TableSwitchView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding: GoalsBinding
    /**
     * Only one listener is kept, and a later registration replaces the earlier one. The field is
     * read on each change, so a listener set after construction still receives events, and changes
     * made before any registration are dropped.
     */
    private var checkedListener: CheckedSwitchListener? = null

    init {
        // The layout is inflated with attachToRoot false and then added, so its root becomes a
        // single child of this view. The cast when the binding is built needs that root to be a
        // LinearLayoutCompat.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.table_switch_view, this, false)
            .also(::addView)

        // Error raised when a required child view is absent from the inflated layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val swNotification = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.sw_notification)
            ?: throw missingView(R.id.sw_notification)
        val tvSubTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_sub_title)
            ?: throw missingView(R.id.tv_sub_title)
        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
            ?: throw missingView(R.id.tv_title)

        binding = GoalsBinding(view as LinearLayoutCompat, swNotification, tvSubTitle, tvTitle)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TableSwitchView)

        // Indexes follow R.styleable.TableSwitchView: 1 is the title, 0 the subtitle; each is
        // null when unset.
        val textTitle = attributes.getString(1)
        val subtitle = attributes.getString(0)

        attributes.recycle()

        tvTitle.text = textTitle
        setSubtitle(subtitle)
        swNotification.setOnCheckedChangeListener { _: CompoundButton, valueSwitch: Boolean ->
            checkedListener?.invoke(valueSwitch)
        }
    }

    fun setOnCheckedSwitchListener(listener: CheckedSwitchListener) {
        checkedListener = listener
    }

    fun setChecked(value: Boolean) {
        (binding.tvDescription as SwitchMaterial).isChecked = value
    }

    /**
     * Besides enabling the child views, this sets the SwitchMaterial's checked state to the same
     * value, so disabling the row also unchecks it. super runs last so the row's own enabled state
     * follows its children.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.apply {
            (tvTitle as TextView).isEnabled = enabled
            (recyclerGoals as TextView).isEnabled = enabled
            (tvTitle as TextView).isEnabled = enabled
            (tvDescription as SwitchMaterial).isEnabled = enabled
            (tvDescription as SwitchMaterial).isChecked = enabled
        }
        super.setEnabled(enabled)
    }

    fun setSubtitle(text: String?) {
        (binding.recyclerGoals as TextView).text = text
    }
}
