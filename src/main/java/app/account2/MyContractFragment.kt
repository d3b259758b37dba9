/*
 * Sets up the contract screen: it inflates the view binding, sets up the toolbar with the home
 * button, applying insets and no menu, and turns a tap on the send-to-email button into a
 * HelpClicked2 navigation event. The binding is assigned in onCreateView, so onViewCreated must
 * run after it.
 */
package app.account2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import databinding.FragmentMyContractBinding
import app.event.HelpClicked2
import app.event.NavigationEvent
import fr.drameza.memberapp.MainSharedViewModel
import app.ui.dialog.autoCleared

class MyContractFragment : HiltDetailFragment<NavigationEvent>() {

    private val viewModel by activityViewModels<MainSharedViewModel>()
    private var binding: FragmentMyContractBinding by autoCleared()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = FragmentMyContractBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupToolbar(binding.toolbar, isHomeEnabled = true, menuRes = null, applyInsets = true)

        binding.btnSendContractToEmail.setOnClickListener {
            // The contract opens in the PDF viewer, whose share action sends it by e-mail.
            emitEvent(HelpClicked2.INSTANCE)
        }

    }

}
