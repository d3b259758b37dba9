/*
 * Tracks which clubs the user selected, by id. setClubSelected adds or removes the club's id and
 * publishes the flag either way; a null club or id leaves the set unchanged.
 */
package fr.drameza.memberapp.features.main.booking.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import models.domain.user.Club

class LocationFilterViewModel : ViewModel() {
    var selectedClubIds: MutableSet<Int> = mutableSetOf()
    val clubSelectionState = MutableLiveData<Boolean>()

    fun setClubSelected(club: Club?, isSelected: Boolean) {
        if (isSelected) {
            club?.id?.let { selectedClubIds.add(it) }
        } else {
            club?.id?.let { selectedClubIds.remove(it) }
        }
        // This is the LiveData value setter, so callers must be on the main thread.
        clubSelectionState.value = isSelected
    }

    // The club switch's listener (app.feed.ToggleListener) calls it under this name.
    fun toggleClub(club: Club?, isSelected: Boolean) = setClubSelected(club, isSelected)
}
