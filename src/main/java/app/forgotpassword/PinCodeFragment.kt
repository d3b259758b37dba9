/*
 * Lets the user enter the reset code, resend it, switch delivery to the phone and verify it, all
 * through the ForgotPasswordViewModel shared with the e-mail screen. The e-mail and an optional
 * phone arrive in the fragment arguments under KEY_EMAIL and KEY_PHONE. They are read in
 * onViewCreated before any listener is set. Two collectors run while the view is STARTED:
 * emailState updates the description for resend and SMS requests, and sendState reports whether
 * the entered code was accepted. A successful check emits OpenSettings, and a failed one marks the
 * code view as wrong and shows the HTTP error.
 */
package app.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import apis.UiResource
import app.ui.dialog.autoCleared
import ui.binding.PinCodeBinding as FragmentInputPinCodeBinding
import app.event.MembershipEvent
import app.event.OpenSettings
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import fr.drameza.memberapp.features.onboarding.forgot_password.ForgotPasswordViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch

class PinCodeFragment : HiltFragmentBaseE<MembershipEvent>() {
    private var binding: FragmentInputPinCodeBinding by autoCleared()

    private val sharedViewModel: OnboardingSharedViewModel by activityViewModels()
    /**
     * This is the same activity-scoped instance the email screen used. The requests below update
     * the emailState that screen also observes.
     */
    private val forgotPasswordViewModel: ForgotPasswordViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated from the arguments, and a missing argument becomes an empty string
     * rather than leaving the property uninitialised.
     */
    private lateinit var email: String
    /**
     * Null when no phone argument was passed. It decides whether the SMS option is offered and is
     * sent along with each entered code.
     */
    private var phone: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentInputPinCodeBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        email = arguments?.getString(KEY_EMAIL).orEmpty()
        phone = arguments?.getString(KEY_PHONE, null)

        binding.navigationBar.setTitle(getString(R.string.confirm_your_identity))
        setupToolbar(binding.navigationBar.toolbar)
        applyWindowInsets(binding.root, binding.navigationBar)

        binding.btnSkip.visibility = View.GONE

        binding.emailOrPhoneText.text = email

        // The SMS option is shown only when a non-empty phone is known, so its label, which puts
        // the phone on a second line, is seen only in that case.
        binding.btnOtherOption.visibility =
            if (phone.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btnOtherOption.text = getString(R.string.i_prefer_to_receive_my_code_at) + "\n$phone"


        // Resending re-runs findEmail with the same email; the other option asks for the code by
        // SMS. The resulting Loading and Success emissions update descriptionText below.
        binding.btnResendPinCode.setOnClickListener {
            forgotPasswordViewModel.findEmail(email)
        }

        binding.btnOtherOption.setOnClickListener {
            forgotPasswordViewModel.submitRequest(email, true)
        }

        // Runs once the code view reports that its input is complete, passing the entered code
        // together with the phone, which may be null.
        binding.pinCodeView.setOnInputFinished {
            forgotPasswordViewModel.verifyResetPin(it, phone)
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                forgotPasswordViewModel.emailState.collect { resource ->
                    when (resource) {
                        is UiResource.Error -> {
                            // Failures of a resend or SMS request only show the error and leave
                            // the code view as it is.
                            handleHttpError(resource.httpException, resource.message)
                        }

                        is UiResource.Loading -> {
                            binding.descriptionText.text =
                                getString(R.string.verify_your_email_or_phone_with_code)
                        }

                        is UiResource.Success -> {
                            binding.descriptionText.text = getString(R.string.we_sent_you_a_code)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                forgotPasswordViewModel.sendState.collect { resource ->
                    when (resource) {
                        is UiResource.Error -> {
                            // Only a failed check of the code marks the code view as wrong, and
                            // this happens before the error is handled.
                            binding.pinCodeView.onError()
                            handleHttpError(resource.httpException, resource.message)
                        }

                        is UiResource.Loading -> {
                        }

                        is UiResource.Success -> {
                            // The view model keeps the e-mail, the code and the SMS choice for the
                            // new password.
                            emitEvent(OpenSettings.INSTANCE)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Argument keys the caller must use when building this fragment's arguments. The e-mail is
         * expected and the phone is optional.
         */
        const val KEY_EMAIL = "KEY_EMAIL"
        const val KEY_PHONE = "KEY_PHONE"
    }
}
