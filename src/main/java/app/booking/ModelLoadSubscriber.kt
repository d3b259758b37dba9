/*
 * Suspends while passing each paymentFlowWrapper value to actions.
 */
package app.booking

suspend fun SessionsFragment.ModelLoadSubscriber() {
    viewModel.paymentFlowWrapper.collect(::actions)
}
