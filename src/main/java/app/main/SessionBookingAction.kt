package app.main

import fr.drameza.memberapp.MainSharedViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The home page's training card when the discovery session is already booked: the session is
 * among the member's bookings, so the booking tab (page 1, as clubsLiveData selects tabs) is shown.
 */
class SessionBookingAction(private val model: MainSharedViewModel) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      model.clubsLiveData.value = 1
   }
}
