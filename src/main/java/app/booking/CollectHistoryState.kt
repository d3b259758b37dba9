/*
 * Collects booking history; each successful state shows the previous class.
 */
package app.booking

private suspend fun SessionsFragment.collectHistoryState() {
    getBookingViewModel().history.collect { uiState ->
        uiState.whenSuccess {
            showPreviousClass()
        }
    }
}
