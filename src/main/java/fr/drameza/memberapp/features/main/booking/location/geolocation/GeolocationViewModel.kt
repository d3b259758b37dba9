package fr.drameza.memberapp.features.main.booking.location.geolocation

import androidx.lifecycle.ViewModel
import apis.UiResource
import apis.repository.UserRepository
import com.google.android.gms.maps.model.Marker as GeolocationState
import kotlinx.coroutines.flow.MutableSharedFlow
import models.domain.user.Club

class GeolocationViewModel(
    internal val userRepository: UserRepository
) : ViewModel() {

    val uiScope = MutableSharedFlow<UiResource<Int?>>()

    /**
     * Reading geolocationState or currentClub before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var geolocationState: GeolocationState
    var isLocating = false

    var nearbyClubs: MutableList<Club> = mutableListOf()
    lateinit var currentClub: Club

}
