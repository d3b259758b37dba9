/*
 * Lets a newly registering member choose a password. Each keystroke updates the shared view model
 * and re-validates it, and a lifecycle-bound collector maps the resulting form state to field
 * errors and the button's active state. The button's load action creates the user, and
 * RegistrationValueFlowCollector handles that result.
 */
package onboarding

import app.event.PinEvent
import app.ui.dialog.viewBinding
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.input.FieldTextWatcher
import ui.binding.PasswordInputBinding as FragmentPasswordInputBinding
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch

class PasswordInputFragment : HiltFragmentBaseE<PinEvent>() {
    var binding: FragmentPasswordInputBinding by viewBinding()
    internal val viewModel: MemberRegistrationSharedViewModel by activityViewModels()
    /**
     * This holds the Lazy itself rather than delegating to it, so callers must read .value to get
     * the view model.
     */
    @JvmField val onboardingViewModel = activityViewModels<OnboardingSharedViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's root is the coordinatorLayout, so that view is returned and is also the one
        // given window insets.
        binding = FragmentPasswordInputBinding.inflate(inflater, container)
        return binding.coordinatorLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.navigationBar.toolbar, true)
        applyWindowInsets(binding.coordinatorLayout, binding.navigationBar)

        with(binding) {
            navigationBar.setTitle(getString(R.string.create_your_password))
            descriptionText.text = getString(R.string.create_pass_to_complete_registration)
            loadingButton.apply {
                setLoading(false)
                // Pressing the active button starts the spinner-backed action that calls
                // createUser.
                setOnLoadAction { viewModel.createUser() }
            }

            passwordField.doAfterTextChanged { text ->
                viewModel.password = text.toString()
                viewModel.validatePassword()
            }
            // The password rules' ticks and the button (FieldTextWatcher 9).
            passwordField.addTextChangedListener(FieldTextWatcher(this@PasswordInputFragment, 9))
        }

        // The account creation's result (RegisterResultObserver).
        lifecycleScope.launch(block = RegistrationValueFlowCollector(this))
        // Collection stops when the view drops below STARTED and restarts from the flow's current
        // state on the next start.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.passwordCreationFormState.collect { state ->
                    with(binding) {
                        // The old confirmation error is cleared first so that a corrected field
                        // loses its message.
                        confirmPasswordField!!.error = null
                        state.confirmPasswordError?.let { error ->
                            if (error != "null") {
                                // Only this exact English message is replaced by the localized
                                // resource; any other message is shown as received.
                                confirmPasswordField.error = if (error == "Confirm password must be equal to password") "${getString(R.string.confirm_password_must_be_equal_to_password)}" else error
                            }
                        }

                        state.passwordError?.let { error ->
                            if (error != "null") {
                                passwordField.error = if (error == "password is required") "${getString(R.string.password_is_required)}" else error
                            }
                        }
                        // The button is active only when checkForm is exactly true; false or null
                        // disables it.
                        loadingButton.setActive(state.checkForm == true)
                    }
                }
            }
        }
    }
}
