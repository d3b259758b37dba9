/*
 * Suspends while passing each viewModel.eventFlow value to actions.
 */
package app.booking

suspend fun SessionsFragment.ModelSubscriber() {
    viewModel.eventFlow.collect(::actions)
}
