/*
 * Shows the e-mail address a code was sent to, and lets the user enter that code or ask for a new
 * one, using the activity-scoped shared view model. The arguments built by newInstance supply the
 * e-mail and the registration flag. Resending calls setEmail with the same address, and a
 * completed pin calls verifyPinCode. While the view is started, two collectors run: one passes
 * resend results to PinCodeResultCollector, and the other turns a verification result into an
 * event or a pin error.
 */
package app.onboarding5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import apis.UiResource
import app.event.SignUpEvent
import app.event.VerifyPinCodeSucceed
import app.ui.dialog.autoCleared
import ui.binding.PinCodeBinding as FragmentInputPinCodeBinding
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch

class PinCodeFragment : HiltInjectedFragmentThree<SignUpEvent>() {

    var binding: FragmentInputPinCodeBinding by autoCleared(this)
    /**
     * Scoped to the activity, so the e-mail and request states are shared with the other
     * onboarding screens of that activity.
     */
    val viewModel: OnboardingSharedViewModel by activityViewModels()

    /**
     * The resend button, disabled while a new code is requested (PinCodeResultCollector).
     */
    val loadingButton get() = binding.btnResendPinCode

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInputPinCodeBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.navigationBar.toolbar)
        applyWindowInsets(
            binding.root,
            binding.navigationBar
        )

        // With no KEY_EMAIL argument, an empty string is both shown and sent again on resend.
        val targetEmail: String = arguments?.getString(KEY_EMAIL) ?: ""
        // With no argument, the flow is treated as non-registration, and that false value is
        // carried into VerifyPinCodeSucceed.
        val isRegister = arguments?.getBoolean(KEY_IS_REGISTER) ?: false

        binding.apply {
            navigationBar.setTitle(getString(R.string.confirm_your_email_address))
            emailOrPhoneText.text = targetEmail
            descriptionText.text = getString(R.string.enter_validation_code)

            // The other-option, divider and skip controls are never shown on this screen.
            btnOtherOption.visibility = View.GONE
            divider.visibility = View.GONE
            btnSkip.visibility = View.GONE

            btnResendPinCode.setOnClickListener {
                // Resending makes the same setEmail call the sign-up screen makes, so the result
                // arrives through pinCodeState.
                viewModel.setEmail(targetEmail)
            }

            pinCodeView.setOnInputFinished { code ->
                viewModel.verifyPinCode(code)
            }
        }

        // Observe the resend and the verification results
        lifecycleScope.launch {
            // Collection stops at STOPPED and restarts at STARTED, which keeps binding writes
            // inside the view's lifetime.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pinCodeState.collect(PinCodeResultCollector(this@PinCodeFragment))
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.verifyPinState.collect { resource ->
                    when (resource) {
                        // A verified code moves on to the password screen.
                        is UiResource.Success -> emitEvent(VerifyPinCodeSucceed(isRegister))
                        // A rejected code marks the pin view, and the error is shown as well.
                        is UiResource.Error -> {
                            // The pin view is marked with the error before the shared HTTP error
                            // handling runs.
                            binding.pinCodeView.setError(resource.message)
                            handleHttpError(resource.httpException, resource.message)
                        }
                        is UiResource.Loading -> Unit
                    }
                }
            }
        }
    }

    companion object {
        const val KEY_EMAIL = "KEY_EMAIL"
        const val KEY_IS_REGISTER = "KEY_IS_REGISTER"

        fun newInstance(email: String, isRegister: Boolean) = PinCodeFragment().apply {
            arguments = bundleOf(KEY_EMAIL to email, KEY_IS_REGISTER to isRegister)
        }
    }
}
