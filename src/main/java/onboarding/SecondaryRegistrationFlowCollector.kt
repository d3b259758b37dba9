/*
 * Collects memberViewModel.mutableStepState, passing each emitted value to RegistrationActions(b,
 * 0).
 */
package onboarding

suspend fun collectSecondaryRegistrationFlow(b: MemberNumberFragment) {
    b.memberViewModel.mutableStepState.collect(RegistrationActions(b, 0))
}
