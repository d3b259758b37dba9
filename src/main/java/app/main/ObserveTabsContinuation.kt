/*
 * Collects the model's avatarFlow into a type 1 MainActivityCallback, which sets each emitted
 * picture on the bottom bar's avatar.
 */
package app.main

import fr.drameza.memberapp.MainActivity
import kotlinx.coroutines.CoroutineScope

class ObserveTabsContinuation(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      val model = activity.mainViewModel
      model.avatarFlow.collect(MainActivityCallback(activity, 1))
   }
}
