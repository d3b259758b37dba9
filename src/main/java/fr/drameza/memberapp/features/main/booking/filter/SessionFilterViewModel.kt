/*
 * Holds a session filter's state: the time slots the user checked and the fitness categories it
 * offers. onTimeslotChecked copies each timeslot view's checked flag into selectedTimeslots.
 * loadCategories pushes a loading state, then the repository result, into uiState.
 */
package fr.drameza.memberapp.features.main.booking.filter

import android.content.Context
import androidx.lifecycle.ViewModel
import apis.UiResource
import apis.repository.UserRepository
import common_ui.business_components.common.checkable_components.SelectTimeslot
import fr.drameza.memberapp.data.EnumTimeSlot
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import models.domain.booking.FITNESS_CATEGORY_TYPE
import models.domain.booking.Category

class SessionFilterViewModel(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Has no replay, so a collector that subscribes after loadCategories emits misses both the
     * loading state and the result.
     */
    val uiState = MutableSharedFlow<UiResource<*>>()

    var filtersEnabled: Boolean = false
        private set

    private val selectedSlots = hashSetOf<EnumTimeSlot>()
    private val selectedTimeslots = arrayListOf<EnumTimeSlot>()


    companion object {

        // Fills a timeslot view's title and hours texts from the string resources the slot's title
        // and subtitle point to.
        fun setTimeslotLabels(
            context: Context,
            timeslotView: SelectTimeslot,
            timeOfDay: EnumTimeSlot
        ) = with(context) {

            val title = getString(timeOfDay.title)
            val subtitle = getString(timeOfDay.subtitle)

            timeslotView.binding.title.text = title
            timeslotView.binding.hours.text = subtitle
        }
    }


    fun onTimeslotChecked(timeSlotView: SelectTimeslot, timeOfDay: EnumTimeSlot) {
        val isChecked = timeSlotView.checked

        // This is a list, not a set: two checked calls for the same slot add it twice, and one
        // unchecked call removes only one copy.
        if (isChecked) {
            selectedTimeslots.add(timeOfDay)
        } else {
            selectedTimeslots.remove(timeOfDay)
        }
    }

    /** Loads the fitness categories that the filter offers, into uiState. */
    fun loadCategories() {
        viewModelScope.launch {
            uiState.emit(UiResource.Loading<List<Category>>())
            uiState.emit(userRepository.getCategories(FITNESS_CATEGORY_TYPE))
        }
    }
}
