/*
 * Collects the e-mail address for a password reset, asks the activity-scoped
 * ForgotPasswordViewModel to look it up, and moves on once the lookup succeeds. Tapping continue
 * calls findEmail with the trimmed field text, and the view model answers with Loading, Error or
 * Success on emailState. This screen collects that flow only while its view is at least STARTED.
 * Loading turns on the button spinner, Error goes to the shared HTTP error handler, and Success
 * emits a PinCodeRequired event carrying the e-mail and the reply.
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
import app.event.PinCodeRequired
import app.ui.input.FieldTextWatcher
import validation.bindValidation
import ui.binding.InputFormBinding as FragmentInputEmailBinding
import fr.drameza.memberapp.features.onboarding.forgot_password.ForgotPasswordViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch

class InputEmailFragment : HiltFragmentBase<PinCodeRequired>() {
    var binding: FragmentInputEmailBinding by autoCleared()
    /**
     * activityViewModels gives every fragment of the same activity that asks for this type the
     * same instance, so a lookup started here stays visible to later screens.
     */
    val viewModel: ForgotPasswordViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view =
            inflater.inflate(R.layout.fragment_input_email, container, false)
        binding = FragmentInputEmailBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.navigationBar.toolbar)
        applyWindowInsets(binding.root, binding.navigationBar)

        binding.etEmail.addTextChangedListener(FieldTextWatcher(binding.btnContinue, 1))
        binding.etEmail.bindValidation(binding.btnContinue)

        // The button starts idle, and after that only emailState emissions switch the spinner on
        // and off.
        binding.btnContinue.setLoading(false)
        binding.btnContinue.setOnLoadAction(::onContinue)
        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again when it returns,
            // so nothing is handled while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.emailState.collect { resource ->
                    when (resource) {
                        is UiResource.Error -> {
                            binding.btnContinue.setLoading(false)
                            handleHttpError(resource.httpException, resource.message)
                        }

                        is UiResource.Loading -> {
                            binding.btnContinue.setLoading(true)
                        }

                        is UiResource.Success -> {
                            binding.btnContinue.setLoading(false)
                            // The reply is the phone number the code can also go to.
                            emitEvent(PinCodeRequired(binding.etEmail.text.toString().trim(), resource.data))
                        }
                    }
                }
            }
        }
    }

    private fun onContinue() {
        // The text is trimmed so that surrounding spaces are not sent, and the success event trims
        // it the same way.
        viewModel.findEmail(binding.etEmail.text.toString().trim())
    }
}
