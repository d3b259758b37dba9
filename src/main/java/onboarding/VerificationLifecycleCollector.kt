/*
 * Collects the view model's step state for as long as the view lifecycle allows. Loading starts
 * the button spinner. Success stops the spinner and navigates to password input. Error stops the
 * spinner, re-enables resending with viewedSeconds reset to 10, and puts an error text on the
 * button.
 */
package onboarding

import apis.UiResource
import fr.metabolik.memberapp.R

suspend fun PinCodeFragment.verificationLifecycleCollector() {
    viewLifecycleOwner.repeatWithLifecycle {
        viewModel.stepStateFlow.collect { response ->
            when (response) {
                is UiResource.Success -> {
                    binding.loadingButton.setLoading(false)
                    val proceedDirect = viewModel.proceedDirect
                    // Both branches build the same direction, so proceedDirect does not change the
                    // destination.
                    val direction = if (proceedDirect) {
                        PinCodeFragmentDirections.actionPinCodeFragmentToPasswordInputFragment()
                    } else {
                        PinCodeFragmentDirections.actionPinCodeFragmentToPasswordInputFragment()
                    }
                    navigate(direction)
                }
                is UiResource.Error -> {
                    binding.loadingButton.setLoading(false)
                    with(binding) {
                        with(binding) {
                            clickToResend.isEnabled = true
                            viewedSeconds = 10
                            clickToResend.text = "Click to resend a new code"
                        }
                        // Both branches resolve to error_default_message_1, so the text is the
                        // same whatever proceedDirect is.
                        val errorResId =
                            if (viewModel.proceedDirect) R.string.error_default_message_1
                            else R.string.error_default_message_1
                        (binding.loadingButton as BaseLoadingButton).setLoadingText(binding.loadingButton.context.getString(errorResId))
                    }
                }
                is UiResource.Loading -> binding.loadingButton.setLoading(true)
            }
        }
    }
}
