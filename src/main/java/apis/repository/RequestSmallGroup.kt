/*
 * Requests small-group data for several clubs on one date, mapping each result item to a domain
 * SmallGroupRequest.
 */
package apis.repository

import apis.UiResource
import apis.ext.toUiResource
import models.domain.booking.SmallGroupRequest
import models.domain.booking.toDomain
import models.request.booking.SmallGroupRequestData

suspend fun UserRepository.requestSmallGroup(clubIdList: List<Int>, date: String): UiResource<List<SmallGroupRequest>> {

    val body = SmallGroupRequestData(
        clubIdList.toMutableList(),
        date
    )

    // A null result list from the server maps to an empty list rather than null.
    return userAPI.smallGroupRequest(body).toUiResource { smallGroupRequestResults ->
        smallGroupRequestResults.orEmpty().map { it.toDomain() }
    }
}
