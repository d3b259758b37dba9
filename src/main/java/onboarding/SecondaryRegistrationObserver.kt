package onboarding

import util.FlowCollectorHelper

suspend fun observeSecondaryRegistration(b: RegistrationFragment) {
    // viewLifecycleOwner, not b itself, is what scopes this mutableStepState collection.
    FlowCollectorHelper.repeatOnViewLifecycle(b.viewLifecycleOwner) {
        collectSecondaryRegistrationFlow(b)
    }
}
