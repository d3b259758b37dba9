package app.onboarding5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.event.SignUpEvent
import app.ui.dialog.autoCleared
import extensions.setEnabledRecursive
import ui.binding.PasswordInputBinding as FragmentPasswordInputBinding
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch

class PasswordInputFragment : HiltInjectedFragmentTwo<SignUpEvent>() {

    var binding: FragmentPasswordInputBinding by autoCleared(this)
    val viewModel: OnboardingSharedViewModel by activityViewModels()

    /**
     * The view disabled while the account is created; unlockView enables it again.
     */
    @JvmField
    var lockedView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPasswordInputBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.navigationBar.toolbar)
        applyWindowInsets(
            binding.root,
            binding.navigationBar
        )

        binding.apply {
            navigationBar.setTitle(getString(R.string.create_your_password))
            descriptionText.text = getString(R.string.create_pass_to_complete_registration)

            // Set custom LoadingButton trigger: the account is created with the e-mail whose PIN
            // was verified and this password.
            loadingButton.setOnLoadAction {
                viewModel.register(passwordField.text.toString())
            }
        }

        // Subscribe to the registration result
        lifecycleScope.launch {
            // Collected under the view lifecycle because the collector writes to binding.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.registerState.collect(CoordinatorResultCollector(this@PasswordInputFragment))
            }
        }
    }

    fun unlockView() {
        lockedView?.setEnabledRecursive(true)
        lockedView = null
    }
}
