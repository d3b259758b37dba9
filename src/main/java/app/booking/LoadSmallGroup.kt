/*
 * Emits Loading on smallGroupState, then requests small-group data for the room slot across the
 * user's clubs and emits the result.
 */
package app.booking

import apis.UiResource
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import models.domain.user.FullUserInfo

internal suspend fun loadSmallGroup(
    model: BookingSharedViewModel,
    userInfo: FullUserInfo,
    roomSlotId: String
) {
    model.smallGroupState.emit(UiResource.Loading())

    // Adds the profile club id first when present, then the evmeTix ids; duplicates are kept.
    val clubList = mutableListOf<Int>().apply {
        userInfo.samUser.profile.club?.let { add(it.id) }
        addAll(userInfo.evmeTix.map { club -> club.id })
    }

    val newState = model.userRepository.requestSmallGroup(clubList, roomSlotId)
    model.smallGroupState.emit(newState)
}
