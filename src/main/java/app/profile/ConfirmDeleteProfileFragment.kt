package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.main.BaseFragment
import app.main.setupToolbar
import fr.drameza.memberapp.databinding.FragmentConfirmationDeleteProfileBinding
import fr.metabolik.memberapp.R
import utils.autoCleared

/**
 * First step of profile deletion; its only action moves on to the password screen.
 */
class ConfirmDeleteProfileFragment : BaseFragment<Any>() {
    /**
     * Assigned in onCreateView; read it only while the view exists.
     */
    private var binding: FragmentConfirmationDeleteProfileBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentConfirmationDeleteProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            toolbars = binding.largeNavigationBar.toolbar,
            closeButton = true
        )
        binding.deleteAccountContinue.setOnClickListener {
            findNavController().navigate(R.id.action_confirmDeleteAccountFragment_to_deleteAccountPasswordFragment)
        }
    }
}
