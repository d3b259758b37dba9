/*
 * Passes every emitted slot list to updateAvailableTimeSlots for as long as collection runs.
 */
package app.booking

suspend fun SessionsFragment.collectSlotsFlow() {
    getBookingViewModel().slots.collect { slots ->
        updateAvailableTimeSlots(slots)
    }
}
