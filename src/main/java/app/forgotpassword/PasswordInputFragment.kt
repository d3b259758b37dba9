package app.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.autoCleared
import app.main.applyWindowInsets
import app.main.setupToolbar
import app.ui.input.FieldTextWatcher
import fr.drameza.memberapp.databinding.FragmentPasswordInputBinding
import fr.drameza.memberapp.features.onboarding.forgot_password.ForgotPasswordViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import oi.c0_2

class PasswordInputFragment : HiltPasswordInputFragmentBase<Any>() {
    private var binding: FragmentPasswordInputBinding by autoCleared()
    /**
     * Shares the activity-scoped ForgotPasswordViewModel with the earlier screens of this flow.
     */
    private val viewModel: ForgotPasswordViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPasswordInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.navigationBar.toolbar)
        applyWindowInsets(binding.root, binding.navigationBar)
        binding.navigationBar.setTitle(getString(R.string.create_your_password))
        binding.descriptionText.setText(getString(R.string.create_pass_to_complete_registration))
        // The button starts idle. After that, every resultState emission sets its loading state
        // from isLoading.
        binding.loadingButton.setLoading(false)
        binding.loadingButton.setOnLoadAction(::onCompleteRegistration)

        binding.passwordField.addTextChangedListener(FieldTextWatcher(binding.loadingButton))

        lifecycleScope.launch {
            c0_2.R(viewLifecycleOwner) {
                // Each emitted result is both applied to the button and passed to handleFailure,
                // so failures show even while loading ends.
                viewModel.resultState.collect { result ->
                    binding.loadingButton.setLoading(result.isLoading)
                    result.handleFailure(requireContext())
                }
            }
        }
    }

    private fun onCompleteRegistration() {
    }
}
