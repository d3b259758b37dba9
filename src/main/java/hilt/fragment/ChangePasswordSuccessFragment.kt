/*
 * Shows a sheet confirming that a password was changed, and its login button dismisses it.
 * onCreateView stores the inflated binding through the view-binding delegate, and onViewCreated,
 * which runs after it, reads that binding to wire the button.
 */
package hilt.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.dialog.FragmentViewBindings
import app.analytics.AnalyticsEventBuffer
import app.event.DialogEvent
import ui.binding.PasswordSuccessBinding as FragmentChangePasswordSuccessBinding

class ChangePasswordSuccessFragment : HiltFragmentBase<DialogEvent>() {

    /**
     * Never read here; as a lateinit property, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsBuffer: AnalyticsEventBuffer

    private var binding: FragmentChangePasswordSuccessBinding by FragmentViewBindings.viewBinding(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChangePasswordSuccessBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button closes the sheet, so the user returns to the screen below.
        binding.loginButton.setOnClickListener { dismiss() }
    }

}
