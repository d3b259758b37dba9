package app.account

import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel

// Collects the booking view model's state flow into the account fragment's callback.
class CollectBookingN(private val owner: MyAccountFragment) {
    suspend fun run() {
        val bookingVm: BookingSharedViewModel =
            owner.bookingViewModel.value
        // Tag 3 here; collect keeps suspending until the flow completes or this coroutine is
        // cancelled.
        bookingVm.countFlow.collect(
            AccountUpdateCallback(
                owner,
                3,
            )
        )
    }

}
