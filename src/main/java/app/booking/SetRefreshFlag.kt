package app.booking

import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel

private suspend fun setRefreshFlag(model: BookingSharedViewModel) {
    // This only sets the flag; nothing here clears it.
    model.refreshing.emit(true)
}
