package onboarding

import app.main.BaseBindingFragment
import app.ui.dialog.viewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.input.FieldTextWatcher
import fr.drameza.memberapp.databinding.FragmentPasswordInputBinding
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch

class PasswordInputFragment : BaseBindingFragment<FragmentPasswordInputBinding>() {
    var binding: FragmentPasswordInputBinding by viewBinding()
    private val viewModel: MemberRegistrationSharedViewModel by activityViewModels()
    private val onboardingViewModel: OnboardingSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPasswordInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.navigationBar.toolbar, true)
        applyWindowInsets(binding.root, binding.navigationBar)

        with(binding) {
            navigationBar.title = getString(R.string.create_your_password)
            descriptionText.text = getString(R.string.create_pass_to_complete_registration)
            loadingButton.apply {
                setLoading(false)
                setOnLoadAction { viewModel.createUser() }
            }

            // Each keystroke copies the field into the shared view model and revalidates it, so
            // the collected form state always matches the current text.
            passwordField.addTextChangedListener(FieldTextWatcher { text ->
                viewModel.password = text.toString()
                viewModel.validatePassword()
            })
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatWithLifecycle {
                viewModel.passwordCreationFormState.collect { state ->
                    with(binding) {
                        // Clearing first on every emission makes an earlier mismatch message
                        // disappear once the two fields agree.
                        confirmPasswordField!!.error = null
                        state.confirmPasswordError?.let { error ->
                            if (error != "null") {
                                // The known English message is replaced by its localized string;
                                // any other text is shown exactly as received.
                                confirmPasswordField.error = if (error == "Confirm password must be equal to password") "${getString(R.string.confirm_password_must_be_equal_to_password)}" else error
                            }
                        }

                        state.passwordError?.let { error ->
                            if (error != "null") {
                                // Only the known required message is localized; other password
                                // errors are displayed as they come.
                                passwordField.error = if (error == "password is required") "${getString(R.string.password_is_required)}" else error
                            }
                        }
                        // The button turns active only when checkForm is exactly true; null or
                        // false leaves it inactive.
                        loadingButton.setSatateActive(state.checkForm == true)
                    }
                }
            }
        }
    }
}
