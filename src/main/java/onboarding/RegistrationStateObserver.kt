package onboarding

import util.FlowCollectorHelper

suspend fun observeRegistrationState(b: BadgeScreen) {
    // Collection of mutableStepState is scoped through the helper to b.viewLifecycleOwner.
    FlowCollectorHelper.repeatOnViewLifecycle(b.viewLifecycleOwner) {
        collectRegistrationStateFlow(b)
    }
}
