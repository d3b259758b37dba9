package fr.drameza.memberapp.features.main.booking.location.geolocation

import androidx.lifecycle.ViewModel
import apis.UiResource
import apis.repository.UserRepository
import com.google.android.gms.maps.model.Marker as GeolocationState
import kotlinx.coroutines.flow.MutableSharedFlow
import models.domain.user.Club
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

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

    var nearbyClubs: MutableList<MarkerOptions> = mutableListOf()
    lateinit var currentClub: Club

    /** The clubs in the map's view (null before the camera first rests); the club card hides without any. */
    val nearbyClubsFlowWrapper = MutableStateFlow<List<Club>?>(null)

    /** The session count of the clubs in view, -1 while none is known. */
    val allClubs = uiScope.map { (it as? UiResource.Success)?.data ?: -1 }

    /** Whether a marker is selected. */
    fun isSelected() = ::geolocationState.isInitialized

}
