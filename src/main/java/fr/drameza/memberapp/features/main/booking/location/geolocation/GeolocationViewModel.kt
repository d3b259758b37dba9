package fr.drameza.memberapp.features.main.booking.location.geolocation

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import geo.GeolocationState
import models.domain.user.Club
import provider.AppContextProvider

class GeolocationViewModel(
    private val userRepository: UserRepository
) : ViewModel() {

    val uiScope = AppContextProvider.newEventFlow()

    /**
     * Reading geolocationState or curClub before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var geolocationState: GeolocationState
    var isLocating = false

    var nearbyClubs: MutableList<Club> = mutableListOf()
    lateinit var curClub: Club

}
