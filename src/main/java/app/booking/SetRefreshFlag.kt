/*
 * Flags the model as refreshing by assigning true to its refreshing value.
 */
package app.booking

import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel

internal suspend fun setRefreshFlag(model: BookingSharedViewModel) {
    model.refreshing.value = true
}
