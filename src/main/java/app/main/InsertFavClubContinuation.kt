/*
 * Marks a club as a favourite at the given index by emitting Loading on onboardingFlow, then
 * awaiting the repository insert.
 */
package app.main

import apis.UiResource
import fr.drameza.memberapp.MainSharedViewModel
import kotlinx.coroutines.CoroutineScope

class InsertFavClubContinuation(
   private val model: MainSharedViewModel,
   private val clubId: Long,
   private val index: Int
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      model.onboardingFlow.emit(UiResource.Loading())
      val result = model.userRepository.insertClubToFavClubs(clubId, index)
      // Whatever the insert returns, success or error, is emitted unchanged, so collectors always
      // see Loading first and then the outcome.
      model.onboardingFlow.emit(result)
   }
}
