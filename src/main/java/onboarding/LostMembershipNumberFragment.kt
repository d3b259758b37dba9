/*
 * Lets the user recover a lost membership number by e-mail or SMS. The user picks a delivery type,
 * types an address or a phone number, and Continue asks the activity-scoped
 * OnboardingSharedViewModel to send the number. Two collectors, started once the view lifecycle
 * reaches started, react to the outcome. emailState results go to the companion's handleResult,
 * which shows field warnings, hands off to HTTP error handling or emits MembershipNumberSent.
 * stepStateFlow either pops this screen or emits RecoverMembershipNumberFinished(false). binding
 * and textWatcher are public because listener classes and Java callers reach them.
 */
package onboarding

import android.os.Bundle
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import apis.UiResource
import app.event.MembershipNumberSent
import app.event.PinEvent
import app.event.RecoverMembershipNumberFinished
import app.main.EventViewModel
import fr.drameza.memberapp.databinding.FragmentLostMembershipNumberBinding
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import fr.metabolik.memberapp.R
import extensions.hideKeyboard
import app.ui.dialog.viewBinding
import validation.bindValidation

class LostMembershipNumberFragment : EventViewModel<PinEvent>() {

    // Read by LostNumberCheckedListener and LostNumberTextWatcher.
    var binding: FragmentLostMembershipNumberBinding by viewBinding()

    private val viewModel: OnboardingSharedViewModel by activityViewModels()

    /**
     * Stored so that setupEmailInput can detach the previous watcher before it adds a new one.
     */
    @JvmField var textWatcher: TextWatcher? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLostMembershipNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.largeNavigationBar.toolbar)
        applyWindowInsets(binding.root, binding.largeNavigationBar)

        binding.largeNavigationBar.setTitle(resources.getString(R.string.lost_membership_number))
        binding.tvSubTitle.text = getString(R.string.lost_membership_number_description, getString(R.string.brand_name))
        binding.btnContinue.setLoading(false)

        // The screen opens in e-mail mode, with the e-mail hint, a plain-text input type and an
        // error-clearing watcher.
        setupEmailInput()

        // Changing the delivery choice clears the input, hides the keyboard and sets the field
        // up for an e-mail address or a phone number (LostNumberCheckedListener).
        binding.radioGroup.setOnCheckedChangeListener(LostNumberCheckedListener(this))
        binding.btnContinue.setOnLoadAction {

            // Maps the checked radio button to the delivery type sent to the view model. If
            // neither button is checked, the action returns without sending anything.
            val type = when (binding.radioGroup.checkedRadioButtonId) {
                R.id.lost_member_number_radio_email -> "MAIL"
                R.id.lost_member_number_radio_phone -> "SMS"
                else -> return@setOnLoadAction
            }

            viewModel.emailMemberNumber(
                dataInput = binding.lostMyMembershipInput.text.toString(),
                type = type
            )
        }

        // Any focus change, whether the field gains or loses focus, hides the keyboard through
        // clearFocus.
        binding.lostMyMembershipInput.setOnFocusChangeListener { _, _ ->
            clearFocus()
        }

        binding.lostMyMembershipInput.bindValidation(binding.btnContinue)

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {

            // The value is cast to UiResource<*> to match the companion handler's parameter.
            viewModel.emailState.collect { resource ->
                handleResult(this@LostMembershipNumberFragment, resource as UiResource<*>)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.stepStateFlow.collect { state ->
                when (state) {
                    is RegistrationState.Step1.MemberIdSent -> {
                        // Once the member id has been sent, this screen leaves the back stack and
                        // shows the fragment below it.
                        parentFragmentManager.popBackStack()
                    }

                    // Back to the member-number screen, which the number was sent for.
                    is RegistrationState.Step1.MemberNumberReceived -> {
                        emitEvent(RecoverMembershipNumberFinished(false))
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Removing the stored watcher first means repeated calls keep a single error-clearing watcher
     * attached. From then on, every text change clears the container's error.
     */
    fun setupEmailInput() {
        binding.lostMyMembershipInput.hint = resources.getString(R.string.email_address)
        binding.lostMyMembershipInput.inputType = InputType.TYPE_CLASS_TEXT
        binding.lostMyMembershipInput.removeTextChangedListener(textWatcher)
        textWatcher = binding.lostMyMembershipInput.doAfterTextChanged {
            binding.lostMyMembershipInputContainer.error = null
        }
    }

    fun clearFocus() {
        binding.lostMyMembershipInputContainer.hideKeyboard()
    }

    companion object {

        // The emailState result handling, as the Java collector onboarding.ResourceCallback calls it.
        @JvmStatic
        fun handleUiResource(fragment: LostMembershipNumberFragment, resource: UiResource<*>) = handleResult(fragment, resource)

        /**
         * Applies one emailState result to the form. For response code 1040, the message depends
         * on whether the typed text contains "@": a text with "@" gives the e-mail message, and a
         * phone number without "@" gives the phone message. Any other error code goes to the
         * fragment's handleHttpError with the exception and message. Success emits
         * MembershipNumberSent, and every other resource state changes nothing.
         */
        private fun handleResult(fragment: LostMembershipNumberFragment, resource: UiResource<*>) {

            with(fragment.binding) {

                btnContinue.setLoading(true)

                when (resource) {
                    is UiResource.Error -> {
                        when (resource.responseCode) {
                            1040 -> {
                                val warning = fragment.getString(
                                    if (lostMyMembershipInput.text.toString()
                                            .contains("@")
                                    ) R.string.lost_membership_cannot_send_by_email
                                    else R.string.lost_membership_cannot_send_by_phone
                                )
                                // Shows the message in warning colors; without a message only the box is tinted
                                val colorStateList = ContextCompat.getColorStateList(
                                    lostMyMembershipInputContainer.context,
                                    R.color.text_input_layout_warning_stroke_color
                                )
                                // If the color resource resolves to null, the field is left
                                // unchanged.
                                if (colorStateList != null) {
                                    if (warning.isEmpty()) {
                                        lostMyMembershipInputContainer.setBoxStrokeColorStateList(colorStateList)
                                    } else {
                                        lostMyMembershipInputContainer.setBoxStrokeErrorColor(colorStateList)
                                        lostMyMembershipInputContainer.setErrorTextColor(colorStateList)
                                        lostMyMembershipInputContainer.error = warning
                                    }
                                }
                            }

                            else -> {
                                // The third argument to handleHttpError is null.
                                fragment.handleHttpError(resource.httpException, resource.message, null)
                            }
                        }
                    }

                    is UiResource.Success -> {
                        // The event carries the typed address or phone number exactly as entered.
                        fragment.emitEvent(MembershipNumberSent(lostMyMembershipInput.text.toString()))
                    }

                    else -> {}
                }
            }
        }
    }
}
