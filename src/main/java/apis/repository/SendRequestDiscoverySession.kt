/*
 * Submits a discovery-session request; the body is the same SendSessionRequest built for
 * training-experience requests, and only the endpoint differs.
 */
package apis.repository

import apis.UiResource
import apis.ext.toUiResource
import models.request.home.SendSessionRequest

suspend fun UserRepository.sendRequestDiscoverySession(phone: String, clubId: Int, bookingDays: String, bookingTimes: String): UiResource<Any?> {

    val body = SendSessionRequest(
        phone,
        clubId,
        bookingDays,
        bookingTimes
    )

    return userAPI.sendRequestDiscoverySession(body).toUiResource()
}
