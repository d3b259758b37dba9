/*
 * Confirmation screen for deleting a profile. It inflates its binding in onCreateView, sets up the
 * toolbar with home navigation in onViewCreated, and emits ShowDetailsClicked when the continue
 * button is tapped. Whatever consumes the EventViewModel events decides what happens next.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.event.DialogEvent
import app.event.ShowDetailsClicked
import app.main.EventViewModel
import fr.drameza.memberapp.databinding.FragmentConfirmationDeleteProfileBinding
import app.ui.dialog.autoCleared

class ConfirmDeleteProfileFragment : EventViewModel<DialogEvent>() {
    /**
     * Set in onCreateView and first read in onViewCreated, which always runs after it.
     */
    private var binding: FragmentConfirmationDeleteProfileBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConfirmationDeleteProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            toolbar = binding.largeNavigationBar.toolbar,
            isHomeEnabled = true
        )
        binding.deleteAccountContinue.setOnClickListener {
            // The fragment does not navigate by itself; it only emits the shared singleton event.
            emitEvent(ShowDetailsClicked.INSTANCE)
        }
    }
}
