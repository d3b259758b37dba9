/*
 * Emits the list given at construction on the model's submittedItems flow, unchanged, each time it
 * is invoked.
 */
package app.main

import fr.drameza.memberapp.MainSharedViewModel
import kotlinx.coroutines.CoroutineScope

class SubmitItemsContinuation(private val model: MainSharedViewModel, private val items: List<*>) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      model.submittedItems.emit(items)
   }
}
