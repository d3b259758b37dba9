/*
 * Loads the full user info into the model: userState goes to Loading, and on success the user is
 * stored, pushed to userLiveData, and its user id and club id saved in preferences. Then at most
 * one booking slot to rate is sent on rejectionFlow.
 */
package app.main

import apis.UiResource
import fr.drameza.memberapp.MainSharedViewModel
import kotlinx.coroutines.CoroutineScope
import models.domain.user.FullUserInfo

class LoadUserDataContinuation(private val model: MainSharedViewModel) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      model.userState.value = UiResource.Loading()
      val result = model.userRepository.getMyFullInfo()
      if (result is UiResource.Success) {
         val data = result.data as FullUserInfo
         model.user = data
         model.userLiveData.value = model.user
         val userId = model.user.samUser.userId
         val userPreferences = model.appPreferences
         userPreferences.preferences.edit().putLong("userId", userId).apply()
         val club = model.user.samUser.profile.club
         // With no club, clubId is stored as 0; the elvis on the next line also turns a null id
         // into 0.
         val clubId: Int? = if (club != null) club.id else 0
         userPreferences.preferences.edit().putInt("clubId", clubId ?: 0).apply()
         val bookingSlotToRate = model.user.bookingSlotToRate
         if (!bookingSlotToRate.isNullOrEmpty()) {
            val size = model.user.bookingSlotToRate!!.size
            if (size == 1) {
               val slot = model.user.bookingSlotToRate!![0]
               model.rejectionFlow.emit(UiResource.Success(slot))
            } else {
               // With several slots, the one with the earliest startAt is sent. For example, slots
               // starting at 10:00 and 9:00 send the 9:00 one.
               val slot = model.user.bookingSlotToRate!!.sortedBy { it.startAt }.first()
               model.rejectionFlow.emit(UiResource.Success(slot))
            }
         }
      }
      // Set last, so a Success state is seen only after the user, live data and preferences are
      // updated; on error, only the state changes.
      model.userState.value = result
   }
}
