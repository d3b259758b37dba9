/*
 * Ties resource observation to the activity lifecycle: the same ObserveResourcesContinuation block
 * is cancelled when the activity stops and re-run on each return to STARTED, while invoke stays
 * suspended until the lifecycle is destroyed.
 */
package app.main

import fr.drameza.memberapp.MainActivity
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleObserverContinuation(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      // Runs ObserveResourcesContinuation while the activity is at least started.
      activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, ObserveResourcesContinuation(activity))
   }
}
