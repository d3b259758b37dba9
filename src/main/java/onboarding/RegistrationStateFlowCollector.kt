package onboarding

import app.datastore.ResourceObserver

suspend fun collectRegistrationStateFlow(b: BadgeScreen) {
    // Returns only when mutableStepState completes; otherwise suspends until the coroutine is
    // cancelled.
    b.viewModel.mutableStepState.collect(ResourceObserver(b, 9))
}
