package fr.drameza.memberapp.features.main.account.favorite_club

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import utils.ClubDistance

class EvmeTixViewModel(
    userRepository: UserRepository
) : ViewModel() {

    var needsRefresh = true
    var hadLocationPermission = false
    /** Set by the find-clubs sheet when it is cancelled: whether it had asked for the location settings. */
    var isEnableMayRequestLocation = false
    val hasFavorites = MutableLiveData<Boolean>()

    // Calcule la distance et trie la liste des clubs directement
    fun sortByDistance(clubs: List<models.domain.user.Club>, currentLocation: Location): List<models.domain.user.Club> {
        // The input Club objects are changed in place: each gets its distance set, and the result
        // holds those same instances. Distance is straight-line metres, truncated; 1234.9 becomes
        // 1234.
        return clubs.map { club ->
            val clubLocation = Location("club").apply {
                latitude = club.getLatitude()
                longitude = club.getLongitude()
            }
            ClubDistance(club, currentLocation.distanceTo(clubLocation).toLong())
        }
            .sortedBy { it.distance } // trie croissant par distance
            .map { clubWithDist ->
                clubWithDist.club.apply { distance = clubWithDist.distance }
            }
    }
}
