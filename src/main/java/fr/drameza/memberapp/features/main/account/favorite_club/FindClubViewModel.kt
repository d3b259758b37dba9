package fr.drameza.memberapp.features.main.account.favorite_club

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.UserRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FindClubViewModel(
    private val userRepository: UserRepository
) : ViewModel() {
    var currentLocation: Location? = null
    var isSearching = false
    var selectedClub: models.domain.user.Club? = null
    var hasLocation = false
    val clubResults = arrayListOf<models.domain.user.Club>()
    var filteredClubs : MutableList<models.domain.user.Club> = mutableListOf()
    var query = ""

    val searchResults = MutableLiveData<MutableList<models.domain.user.Club>>()

    /** The find-clubs sheet: set when it asked for the location settings; read when it is cancelled. */
    var mayRequestLocationPermission = false
    /** Single-club mode (a club is picked rather than favourites edited), and the club picked so far. */
    var shouldRemoveClub = false
    var singleClub: models.domain.user.Club? = null
    /** The device location, for the distances shown on the cards. */
    val locationFlow = MutableLiveData<Location>()

    private var searchJob: Job? = null


    /**
     * Each call launches a new coroutine and cancels the previous search, and the search
     * stops when the view model is cleared.
     */
    fun search(prefix: String){
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            runSearch(prefix)
        }
    }

    private suspend fun runSearch(prefix: String) {
        val result = userRepository.getClubsWithTextSearch(prefix)
        // On failure the previous results stay.
        if (result is UiResource.Success) {
            searchResults.value = result.data.toMutableList()
        }
    }
}
