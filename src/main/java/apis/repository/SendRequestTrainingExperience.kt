/*
 * Submits a training-experience request with phone, club ID and booking days and times, built like
 * the discovery-session request but sent to another endpoint.
 */
package apis.repository

import apis.UiResource
import apis.ext.toUiResource
import models.request.home.SendSessionRequest

suspend inline fun UserRepository.sendRequestTrainingExperience(phone: String, clubId: Int, bookingDays: String, bookingTimes: String): UiResource<Any?> {

    val body = SendSessionRequest(
        phone,
        clubId,
        bookingDays,
        bookingTimes
    )

    return userAPI.sendRequestTrainingExperience(body).toUiResource()
}
