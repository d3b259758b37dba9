/*
 * Takes the new password at the end of the reset and submits it through the activity-scoped
 * ForgotPasswordViewModel. The loading button calls onCompleteRegistration, which reads the field
 * and calls setNewPassword, and the view model reports progress on resultState. That flow is
 * collected while the view is STARTED. It keeps the button spinner in step with Loading, passes an
 * Error to the HTTP error handler and emits ReminderSelected on Success.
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
import androidx.lifecycle.viewModelScope
import apis.UiResource
import app.ui.dialog.autoCleared
import app.ui.input.FieldTextWatcher
import ui.binding.PasswordInputBinding as FragmentPasswordInputBinding
import app.event.MembershipEvent
import app.event.ReminderSelected
import fr.drameza.memberapp.features.onboarding.forgot_password.ForgotPasswordViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch

class PasswordInputFragment : HiltFragmentBaseF<MembershipEvent>() {
    var binding: FragmentPasswordInputBinding by autoCleared()
    val viewModel: ForgotPasswordViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPasswordInputBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.navigationBar.toolbar)
        applyWindowInsets(binding.root, binding.navigationBar)
        binding.navigationBar.setTitle(getString(R.string.create_your_password))
        binding.descriptionText.setText(getString(R.string.create_pass_to_complete_registration))
        // The button starts idle, and only resultState turns the spinner on afterwards.
        binding.loadingButton.setLoading(false)
        binding.loadingButton.setOnLoadAction(::onCompleteRegistration)

        binding.passwordField.addTextChangedListener(FieldTextWatcher(this, 7))

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted result sets the button's loading state; a failure is shown, a success
                // goes on to the success screen.
                viewModel.resultState.collect { result ->
                    binding.loadingButton.setLoading(result is UiResource.Loading)
                    if (result is UiResource.Error) handleHttpError(result.httpException, result.message)
                    if (result is UiResource.Success) emitEvent(ReminderSelected.INSTANCE)
                }
            }
        }
    }

    private fun onCompleteRegistration() {
        // The password is sent exactly as typed, without trimming, unlike the e-mail on the first
        // screen.
        val password = binding.passwordField.text.toString()
        // Launching in viewModelScope lets the request finish even if this view is destroyed
        // first. Its outcome arrives through resultState, not here.
        viewModel.viewModelScope.launch { viewModel.setNewPassword(password) }
    }
}
