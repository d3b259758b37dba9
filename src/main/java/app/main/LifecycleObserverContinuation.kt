package app.main

import fr.drameza.memberapp.MainActivity
import kotlinx.coroutines.CoroutineScope
import util.launchWithLifecycle

class LifecycleObserverContinuation(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      // Runs ObserveResourcesContinuation under the activity's lifecycle through
      // launchWithLifecycle.
      launchWithLifecycle(activity.lifecycle, ObserveResourcesContinuation(activity))
   }
}
