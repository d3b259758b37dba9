/*
 * Collects the model's loaderVisibility into a type 0 MainActivityCallback, which shows or hides
 * the activity's root view for each value.
 */
package app.main

import fr.drameza.memberapp.MainActivity
import kotlinx.coroutines.CoroutineScope

class ObserveResourcesContinuation(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      val model = activity.mainViewModel
      model.loaderVisibility.collect(MainActivityCallback(activity, 0))
   }
}
