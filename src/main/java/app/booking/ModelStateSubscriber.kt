/*
 * Suspends while passing each invoiceFlowWrapper value to actions.
 */
package app.booking

suspend fun SessionsFragment.ModelStateSubscriber() {
    viewModel.invoiceFlowWrapper.collect(::actions)
}
