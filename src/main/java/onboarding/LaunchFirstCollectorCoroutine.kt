/*
 * Collects the member view model's step states for the fragment's view lifecycle and maps each
 * Step1 registration state onto the form. A sending state turns the busy indicator on through
 * action(true), and the other handled states turn it off. Each error state shows a warning on one
 * input field or goes to handleHttpError. A received member number moves the flow forward through
 * onForwardClicked(true), and any state not listed is ignored.
 */
package onboarding

import fr.metabolik.memberapp.R

internal suspend fun MemberNumberFragment.launchFirstCollectorCoroutine() {
    viewLifecycleOwner.repeatOnLifecycle {
        memberViewModel.stepStateFlow.collect { state ->

            with(binding) {
                when (state) {

                    is RegistrationState.Step1.MemberIdSent -> {
                        // The sent state writes its input back into dataInput, and only then is
                        // the busy state cleared. An alert error attached to that state, if there
                        // is one, goes to handleHttpError.
                        dataInput = state.dataInput
                        action(false)

                        state.showAlertError?.let(::handleHttpError)
                    }

                    is RegistrationState.Step1.MemberIdSending -> {
                        action(true)
                        // Resets any earlier warning so that a new attempt starts from a normal
                        // field.
                        memberNumberTextField.setNormal()
                    }

                    is RegistrationState.Step1.MemberNumberReceived -> {
                        onForwardClicked(true)
                    }

                    is RegistrationState.Step1.HttpException -> {
                        action(false)
                        handleHttpError(state.message)
                    }

                    is RegistrationState.Step1.WrongInputSpecified -> {
                        action(false)
                        memberNumberTextField.setWarning(R.string.wrong_input_specified)
                    }

                    is RegistrationState.Step1.InvalidPhoneSpecified,
                    RegistrationState.Step1.InvalidEmailSpecified -> {
                        // The invalid phone state and the invalid e-mail state both warn on the
                        // e-mail input, not on the member-number field, and both use one message.
                        action(false)
                        emailInput.setWarning(R.string.member_number_fragment_wrong_input)
                    }

                    RegistrationState.Step1.AlreadyRegistered -> {
                        action(false)
                        memberNumberTextField.setWarning(R.string.wrong_number)
                    }

                    // A mismatched number reuses the wrong_input_specified string of
                    // WrongInputSpecified, while AlreadyRegistered uses wrong_number.
                    RegistrationState.Step1.MemberNumberDoNotMatch -> {
                        action(false)
                        memberNumberTextField.setWarning(R.string.wrong_input_specified)
                    }

                    else -> Unit
                }
            }
        }
    }
}
