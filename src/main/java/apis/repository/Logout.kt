/*
 * Logs the user out by sending the device token and device ID, returning the reply as a
 * UiResource.
 */
package apis.repository

import apis.UiResource
import apis.ext.toUiResourceDiff
import models.request.common.LogoutRequest

suspend inline fun UserRepository.logout(deviceToken: String, deviceId: String): UiResource<String> {

    val body = LogoutRequest(
        deviceToken,
        deviceId
    )

    return userAPI.logout(body).toUiResourceDiff()
}
