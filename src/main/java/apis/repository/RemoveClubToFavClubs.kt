/*
 * Removes a club from the user's favourite clubs by sending the user and club IDs as a parameter
 * map.
 */
package apis.repository

import apis.UiResource
import apis.ext.toUiResource

suspend fun UserRepository.removeClubToFavClubs(userId: Long, clubId: Int): UiResource<Any> {

    val params = mutableMapOf<String, Any>()
    params["user_id"] = userId
    params["club_id"] = clubId

    return userAPI.removeClubInFavClubs(params).toUiResource()
}
