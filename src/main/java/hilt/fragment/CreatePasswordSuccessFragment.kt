/*
 * Shows a screen confirming that a password was created, with a toolbar and a description that
 * appears only when the fragment arguments ask for it. onCreateView inflates the binding, and
 * onViewCreated reads it afterwards to set up the toolbar and the description's visibility.
 */
package hilt.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.dialog.FragmentViewBindings
import app.analytics.AnalyticsEventBuffer
import databinding.FragmentCreatePasswordSuccessBinding

class CreatePasswordSuccessFragment : HiltSupportFragment() {
    companion object {
        /**
         * Callers put a Boolean under this key in the fragment arguments to show the description
         * text.
         */
        const val KEY_IS_SHOW_CONTENT = "KEY_IS_SHOW_CONTENT"
    }

    lateinit var analyticsBuffer: AnalyticsEventBuffer

    private var binding: FragmentCreatePasswordSuccessBinding by FragmentViewBindings.viewBinding(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes false for attachToParent because the fragment host attaches the returned root
        // itself.
        binding = FragmentCreatePasswordSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbar)

        // Bundle.getBoolean returns false for a missing key, and null arguments also give false,
        // so the description stays hidden unless it is asked for.
        binding.tvDesc.isVisible = arguments?.getBoolean(KEY_IS_SHOW_CONTENT) ?: false
    }
}
