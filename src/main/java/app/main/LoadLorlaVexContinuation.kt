/*
 * Fetches the LorlaVex data into the model by setting lorlaVexState to Loading, then to the
 * repository's result.
 */
package app.main

import apis.UiResource
import fr.drameza.memberapp.MainSharedViewModel
import kotlinx.coroutines.CoroutineScope
import models.domain.user.vacation_break.LorlaVex

class LoadLorlaVexContinuation(private val model: MainSharedViewModel) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      model.lorlaVexState.value = UiResource.Loading()
      val result = model.memberRepository.getLorlaVex()
      if (result is UiResource.Success) {
         // On failure, lorlaVex keeps its previous value.
         model.lorlaVex = result.data as LorlaVex
      }
      // The state is set after lorlaVex is replaced, so anything that reacts to a Success state
      // can already read the new data.
      model.lorlaVexState.value = result
   }
}
