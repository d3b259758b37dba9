/*
 * A checkable MaterialButton whose label is set from its checked state once at construction;
 * ToggleTextListener handles the label for later check changes.
 */
package common_ui.toggle_buttons

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.button.MaterialButton

import app.toggle.ToggleTextListener

import fr.metabolik.memberapp.R

/**
 * Custom follow toggle button.
 */
class ToggleTextButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    MaterialButton(context, attrs) {

    init {
        isCheckable = true
        // Set after isCheckable, so the label matches the checked state at that moment.
        text = if (isChecked) {
            this.context.getString(R.string.followed)
        } else {
            this.context.getString(R.string.follow)
        }

        addOnCheckedChangeListener(ToggleTextListener(this))
    }
}
