package app.onboarding5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import autoclear.autoCleared
import fr.drameza.memberapp.databinding.FragmentPasswordInputBinding
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import fr.metabolik.memberapp.R
import fragmentui.applyWindowInsets
import fragmentui.setupToolbar
import kotlinx.coroutines.launch
import lifecycleutil.repeatOnViewLifecycle

class PasswordInputFragment : HiltInjectedFragmentTwo<Any>() {

    var binding: FragmentPasswordInputBinding by autoCleared(this)
    val viewModel: OnboardingSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPasswordInputBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            toolbar = binding.navigationBar.toolbar,
            showBack = true
        )
        applyWindowInsets(
            binding.root,
            binding.navigationBar
        )

        binding.apply {
            navigationBar.setTitle(getString(R.string.create_your_password))
            descriptionText.text = getString(R.string.create_pass_to_complete_registration)

            loadingButton.setLoading(false)

            // Set custom LoadingButton trigger
            loadingButton.setOnLoadAction {
                viewModel.signupWithEmail()
            }

            passwordField.doAfterTextChanged {
                // Each edit clears the previous password error.
                viewModel.setPasswordError(null)
            }
        }

        // Subscribe to events
        lifecycleScope.launch {
            repeatOnViewLifecycle(viewLifecycleOwner) {
                // Collected under the view lifecycle because handleEvent writes to binding.
                viewModel.passwordEvents.collect { event ->
                    handleEvent(event)
                }
            }
        }
    }

    private fun handleEvent(event: PasswordEvent) {
        when (event) {
            is PasswordEvent.PasswordError -> {
                binding.passwordField.error = event.message
                // Stopping the loading state makes the button usable again after a rejected
                // password.
                binding.loadingButton.setLoading(false)
            }
            is PasswordEvent.ExecuteNavigation -> {
                // Destinations other than NEXT and BACK, and navigation types other than
                // NAVIGATE_TO, are ignored below.
                navigateToDestination(event.destinationId, event.bundle, event.navType)
            }
            is PasswordEvent.AddPasswordSuccess -> {
            }
        }
    }

    private fun navigateToDestination(
        destinationId: OnboardingDestination,
        bundle: Bundle?,
        navType: NavigationType
    ) {
        when (navType) {
            NavigationType.NAVIGATE_TO -> {
                when (destinationId) {
                    OnboardingDestination.NEXT -> {
                        (parentFragment as? OnboardingHostFragment)?.navigateToNextStep()
                    }
                    OnboardingDestination.BACK -> {
                        (parentFragment as? OnboardingHostFragment)?.navigateToPreviousStep()
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }
}
