package app.booking.location

import apis.UiResource
import fr.drameza.memberapp.features.main.booking.location.geolocation.GeolocationViewModel
import kotlinx.coroutines.CoroutineScope
import models.domain.user.Club

// Publishes a loading state, then the session count of the given clubs for the given day.
internal class SessionCountSuspend(
    private val model: GeolocationViewModel,
    private val clubs: List<Club>,
    private val date: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is emitted before the repository call suspends, so collectors see it while the
        // count is being fetched.
        model.uiScope.emit(UiResource.Loading())
        val resource = model.userRepository.countSessionForDay(clubs.map { it.id }, date)
        model.uiScope.emit(resource)

    }
}
