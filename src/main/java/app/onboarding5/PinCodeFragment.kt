package app.onboarding5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import autoclear.autoCleared
import fr.drameza.memberapp.databinding.FragmentInputPinCodeBinding
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import fr.metabolik.memberapp.R
import fragmentui.applyWindowInsets
import fragmentui.setupToolbar
import kotlinx.coroutines.launch
import lifecycleutil.repeatOnViewLifecycle

class PinCodeFragment : HiltInjectedThree<Any>() {

    var binding: FragmentInputPinCodeBinding by autoCleared(this)
    val viewModel: OnboardingSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInputPinCodeBinding.inflate(inflater, container)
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

        // With no KEY_EMAIL argument, an empty string is both shown and passed to
        // onResendCodeClicked.
        val targetEmail: String = arguments?.getString(KEY_EMAIL) ?: ""

        binding.apply {
            navigationBar.setTitle(getString(R.string.confirm_your_email_address))
            emailOrPhoneText.text = targetEmail
            descriptionText.text = getString(R.string.enter_validation_code)

            // This screen offers only resend and code entry, so the alternative, divider and skip
            // controls are hidden.
            btnOtherOption.visibility = View.GONE
            divider.visibility = View.GONE
            btnSkip.visibility = View.GONE

            btnResendPinCode.setOnClickListener {
                val viewmodel = viewModel
                viewmodel.onResendCodeClicked(targetEmail)
            }

            // The code reaches the view model only once input is finished, not on each digit.
            pinCodeView.setOnInputFinished { code ->
                viewModel.onCodeChanged(code)
            }
        }

        // Observe state and ui events
        lifecycleScope.launch {
            repeatOnViewLifecycle(viewLifecycleOwner) {
                viewModel.pinCodeState.collect { }
            }
        }

        lifecycleScope.launch {
            repeatOnViewLifecycle(viewLifecycleOwner) {
                // Collected under the view lifecycle because the handlers use binding and
                // requireContext.
                viewModel.pinCodeEvents.collect { event ->
                    when (event) {
                        is PinCodeEvent.ResendSuccess -> {
                            Toast.makeText(requireContext(), getString(R.string.verification_code_sent), Toast.LENGTH_SHORT).show()
                        }
                        is PinCodeEvent.ResetPinCode -> {
                            // padEnd on an empty string builds six '0' characters, "000000", which
                            // is passed to the pin view's input.
                            binding.pinCodeView.input("".padEnd(6, '0'))
                        }
                        is PinCodeEvent.Error -> {
                            // When the throwable has no message, the generic error text is shown
                            // instead.
                            Toast.makeText(requireContext(), event.throwable.message ?: getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
                        }
                        is PinCodeEvent.ExecuteNavigation -> {
                            navigateToDestination(event.destinationId, event.bundle, event.navType)
                        }
                        else -> {}
                    }
                }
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
                    // The bundle from the event is forwarded to the next step. Only BACK and
                    // CREATE_PASSWORD act. Other destinations and other navigation types are
                    // ignored.
                    OnboardingDestination.CREATE_PASSWORD -> {
                        (parentFragment as? OnboardingHostFragment)?.navigateToNextStep(bundle)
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

    companion object {
        const val KEY_EMAIL = "KEY_EMAIL"
    }
}
