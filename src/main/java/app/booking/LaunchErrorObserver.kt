/*
 * Within observeOnLifecycle, a non-null errorState message resets the booking and then goes to
 * handleException; null messages are skipped.
 */
package app.booking

private suspend fun SessionsFragment.launchErrorObserver() {
    observeOnLifecycle(viewLifecycleOwner) {
        getBookingViewModel().errorState.collect { errorMessage ->
            errorMessage?.let {
                resetBook()
                handleException(it)
            }
        }
    }
}
