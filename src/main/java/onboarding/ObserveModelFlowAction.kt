package onboarding

internal class ObserveModelFlowAction(
    private val fragment: IdentificationFragment,
) {
    /**
     * collect suspends until the caller is cancelled, so run this in its own coroutine.
     */
    suspend operator fun invoke() {
        // Collects for as long as the calling coroutine is active
        fragment.viewModel.emailState.collect(
            SecondResourceObserver(fragment),
        )
    }
}
