package app.main

import apis.UiResource
import fr.drameza.memberapp.MainSharedViewModel
import kotlinx.coroutines.CoroutineScope
import models.domain.user.FullUserInfo

class LoadUserDataContinuation(private val model: MainSharedViewModel) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      // Loading is published before the request so observers can show progress.
      model.userState.value = UiResource.Loading()
      val result = model.userRepository.getMyFullInfo()
      if (result is UiResource.Success) {
         val data = result.data as FullUserInfo
         model.user = data
         model.userLiveData.value = model.user
         val userId = model.user.samUser.userId
         val userPreferences = model.userPreferences
         // userId and clubId are stored only after a successful fetch.
         com.bumptech.glide.c_2.t0(userPreferences.preferences, "userId", userId)
         val club = model.user.samUser.profile.club
         // A missing club is stored as 0.
         val clubId: Int? = if (club != null) club.id else 0
         com.bumptech.glide.c_2.t0(userPreferences.preferences, "clubId", clubId)
         val bookingSlotToRate = model.user.bookingSlotToRate
         // A null or empty list emits nothing.
         if (!bookingSlotToRate.isNullOrEmpty()) {
            val size = model.user.bookingSlotToRate!!.size
            if (size == 1) {
               val slot = model.user.bookingSlotToRate!![0]
               model.bookingSlotToRateFlow.emit(UiResource.Success(slot))
            } else {
               // With several slots, the one with the earliest startDate is emitted.
               val slot = model.user.bookingSlotToRate!!.sortedBy { it.startDate }.first()
               model.bookingSlotToRateFlow.emit(UiResource.Success(slot))
            }
         }
      }
      // Set last, so observers of userState see the updated user.
      model.userState.value = result
   }
}
