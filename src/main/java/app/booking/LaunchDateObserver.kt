/*
 * Within observeOnLifecycle, each selected-date emission calls addSelectedClass; the date value
 * itself is unused.
 */
package app.booking

private suspend fun SessionsFragment.launchDateObserver() {
    observeOnLifecycle(viewLifecycleOwner) {
        getBookingViewModel().selectedDate.collect { date ->
            addSelectedClass()
        }
    }
}
