/*
 * Collects memberViewModel.mutableDoneState, passing each emitted value to RegistrationActions(b,
 * 1).
 */
package onboarding

suspend fun collectRegistrationUpdates(b: RegistrationFragment) {
    b.memberViewModel.mutableDoneState.collect(RegistrationActions(b, 1))
}
