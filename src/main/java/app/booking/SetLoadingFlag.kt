/*
 * Sets the model's refreshing value to true without suspending.
 */
package app.booking

import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel

private suspend fun setLoadingFlag(model: BookingSharedViewModel) {
    model.refreshing.value = true
}
