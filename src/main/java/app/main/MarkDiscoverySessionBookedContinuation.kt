package app.main

import fr.drameza.memberapp.MainSharedViewModel
import kotlinx.coroutines.CoroutineScope

class MarkDiscoverySessionBookedContinuation(private val model: MainSharedViewModel) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      // The user flag is set before the emit, so collectors read the updated user.
      model.user.discoverySessionBooked = true
      // The home page collects updateFlow and shows the booked card.
      model.updateFlow.emit(true)
   }
}
