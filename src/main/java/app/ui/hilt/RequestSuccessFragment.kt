/*
 * Shows a bottom sheet confirming that a request was sent. It inflates a toolbar-and-content
 * binding, sets up the toolbar, and reads the "KEY_IS_TX_SESSION" argument. That flag chooses
 * between the training-experience and the discovery-session texts for the content view and the
 * title view.
 */
package app.ui.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.screens.BaseBottomSheet
import app.ui.dialog.autoCleared
import fr.metabolik.memberapp.R
import ui.binding.ToolbarContentBinding as FragmentRequestSuccessBinding

/**
 * Fragment shown after successfully requesting a session.
 */
class RequestSuccessFragment : BaseBottomSheet() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so onCreateView must run first.
     */
    private var binding: FragmentRequestSuccessBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setup DataBinding
        binding = FragmentRequestSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar setup
        setupToolbar(this,binding.toolbar,false)
        // Display appropriate success message based on request type
        context?.let {
            // A missing argument or key yields false, which selects the discovery-session texts.
            val isTxSession = arguments?.getBoolean("KEY_IS_TX_SESSION") ?: false
            val contentView = binding.contentView

            // Each branch sets the content view to a title string and the title view to a "request
            // sent" message.
            if (isTxSession) {
                contentView.setText(R.string.title_training_experience)
                binding.titleView.setText(R.string.content_request_training_experience_sent)
            } else {
                contentView.setText(R.string.title_discovery_session)
                binding.titleView.setText(R.string.content_request_discovery_session_sent)
            }
        }
    }
}
