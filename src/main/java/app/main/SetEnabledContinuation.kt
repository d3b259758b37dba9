/*
 * Emits the enabled flag given at construction on the model's enabledFlow, again on every
 * invocation.
 */
package app.main

import fr.drameza.memberapp.MainSharedViewModel
import kotlinx.coroutines.CoroutineScope

class SetEnabledContinuation(private val model: MainSharedViewModel, private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      model.enabledFlow.emit(enabled)
   }
}
