/*
 * Emits true on the model's booleanEvents each time it is invoked; the scope argument is not used.
 */
package app.main

import fr.drameza.memberapp.MainSharedViewModel
import kotlinx.coroutines.CoroutineScope

class PublishBooleanContinuation(private val model: MainSharedViewModel) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      model.booleanEvents.emit(true)
   }
}
